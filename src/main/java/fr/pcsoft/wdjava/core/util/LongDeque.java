/*
 * A growable sequence of longs kept in elements from head to tail inclusive, with size derived
 * from the two indices, so with tail at -1 a new instance is empty. add appends after tail and,
 * when the array's last slot is taken, either enlarges the array or moves the live range back to
 * the start. The static block fills key once at class load.
 */
package fr.pcsoft.wdjava.core.util;

public final class LongDeque implements Cloneable {
  private static final String key;

  public int head = 0;

  int tail = -1;

  public long[] elements;

  public LongDeque(int capacity) {
    // At least four slots are allocated whatever capacity is passed.
    elements = new long[Math.max(4, capacity)];
  }

  public final int size() {
    return tail - head + 1;
  }

  public final long get(int index) {
    if (index < 0 || index >= size()) throw new ArrayIndexOutOfBoundsException();
    return elements[head + index];
  }

  public final void add(long value) {
    // when the end of the array is reached, grow it or shift the live range back to index 0
    if (tail == this.elements.length - 1) {
      int currentSize = size();
      // Half again the live count decides: capacity 4 with head 0 and tail 3 gives 4 + 2 = 6, so a
      // six-slot array is made; with head 2 and tail 3 it gives 3, so the two elements move to
      // slots 0 and 1 instead.
      int grownSize = currentSize + currentSize / 2;
      if (grownSize > this.elements.length) {
        long[] newElements = new long[grownSize];
        System.arraycopy(this.elements, head, newElements, 0, size());
        this.elements = newElements;
      } else {
        // System.arraycopy copies overlapping ranges within one array as if through a temporary
        // copy, so shifting left is correct.
        System.arraycopy(this.elements, head, this.elements, 0, size());
      }
      // Tail is rebased before head is cleared so both stay relative to the moved range, e.g. head
      // 2, tail 3 becomes head 0, tail 1.
      tail -= head;
      head = 0;
    }
    // The pre-increment writes into the slot after the old tail, which the block above guarantees
    // is free.
    this.elements[++tail] = value;
  }

  static {
    // Same single-character XOR and five-mask pass as FloatDeque, with this class's own mask
    // values.
    char[] keyChars = "".toCharArray();
    if (keyChars.length < 2 && keyChars.length > 0) keyChars[0] ^= 0x15;
    int length = keyChars.length;
    for (int i = 0; length > i; i++) {
      char ch = keyChars[i];
      int mask;
      switch (i % 5) {
        case 0: mask = 78; break;
        case 1: mask = 95; break;
        case 2: mask = 116; break;
        case 3: mask = 109; break;
        default: mask = 21; break;
      }
      keyChars[i] = (char) (mask ^ ch);
    }
    key = new String(keyChars).intern();
  }
}
