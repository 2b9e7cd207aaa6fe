/*
 * Tests the growth and the index bounds of the long and float queues; the float queue is filled by
 * writing its public fields directly.
 */
package fr.pcsoft.wdjava.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/**
 * Files LongDeque et FloatDeque : ajout, lecture, taille, croissance, indices hors bornes.
 */
public class DequeTest
{
	@Test
	public void longDequeGranditEtBorneSesIndices()
	{
		// Initial capacity 4, then ten additions: the queue grows past its capacity and keeps all
		// values in order, i times 100.
		LongDeque file = new LongDeque(4);
		for (long i = 0; i < 10; i++)
		{
			file.add(i * 100);
		}
		assertEquals(10, file.size());
		assertEquals(0, file.get(0));
		assertEquals(900, file.get(9));
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> file.get(10));
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> file.get(-1));
	}

	@Test
	public void floatDequePrendSaCapaciteEtBorneSesIndices()
	{
		FloatDeque file = new FloatDeque(16);
		// The backing array has exactly the requested capacity.
		assertEquals(16, file.elements.length);
		// A new queue is empty, so even index 0 is out of bounds.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> file.get(0));
		file.elements[0] = 1.5f;
		file.elements[1] = 2.5f;
		// Setting tail to 1 after filling slots 0 and 1 gives size 2: tail is the index of the
		// last element, not one past it.
		file.tail = 1;
		assertEquals(2, file.size());
		assertEquals(2.5f, file.get(1), 0);
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> file.get(2));
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> file.get(-1));
	}
}
