/*
 * A float sequence stored in elements between head and tail inclusive and read by position
 * relative to head; tail starts at -1, so a new instance has size 0. The static block builds key
 * once at class load by XORing each character with a position-based mask.
 */
package fr.pcsoft.wdjava.core.util;

public final class FloatDeque implements Cloneable {
  private static final String key;

  public int head = 0;

  public int tail = -1;

  public float[] elements;

  public FloatDeque(int capacity) {
    // Capacities below 4, including zero or negative values, are raised to 4.
    elements = new float[Math.max(4, capacity)];
  }

  public final float get(int index) {
    if (index < 0 || index >= size()) throw new ArrayIndexOutOfBoundsException();
    // Index 0 is the element at head, e.g. head 2 and index 1 read elements[3].
    return elements[head + index];
  }

  public final int size() {
    return tail - head + 1;
  }

  static {
    char[] keyChars = "".toCharArray();
    if (keyChars.length < 2 && keyChars.length > 0) keyChars[0] ^= 0x39;
    int length = keyChars.length;
    for (int i = 0; length > i; i++) {
      char ch = keyChars[i];
      int mask;
      switch (i % 5) {
        case 0: mask = 70; break;
        case 1: mask = 118; break;
        case 2: mask = 79; break;
        case 3: mask = 105; break;
        default: mask = 57; break;
      }
      keyChars[i] = (char) (mask ^ ch);
    }
    key = new String(keyChars).intern();
  }
}
