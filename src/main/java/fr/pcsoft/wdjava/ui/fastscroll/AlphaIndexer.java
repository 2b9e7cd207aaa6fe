/*
 * Maps list positions to a fixed set of 27 one-character sections ("#" and A to Z) and back, for a
 * fast scroller, while subclasses supply the item count and the item text. getPositionForSection
 * binary-searches the items by their first character with a primary-strength collator, so items
 * must be sorted in that order. Each result is cached under its section character, and the cache
 * is dropped whenever this observer is told of a change or an invalidation.
 */
package fr.pcsoft.wdjava.ui.fastscroll;

import android.database.DataSetObserver;
import android.util.SparseIntArray;
import android.widget.SectionIndexer;

import java.text.Collator;
import java.util.Arrays;

public abstract class AlphaIndexer extends DataSetObserver implements SectionIndexer
{
	private String[]				sections			= { "#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
	        "Q", "R", "S",  "T", "U", "V", "W", "X",  "Y", "Z" };

	private SparseIntArray			positionCache		= new SparseIntArray(sections.length);

	private Collator				collator			= Collator.getInstance();

	public AlphaIndexer()
	{
		// Primary strength ignores case and accents, so an item starting with "e" or "é" compares
		// equal to section "E".
		collator.setStrength(Collator.PRIMARY);
	}

	public abstract int getCount();

	/**
	 * Return the item text at the specified position.
	 * 
	 * @param position
	 * @return the item text at the specified position
	 */
	public abstract String getItemText(int position);

	@Override
	public int getPositionForSection(int section)
	{
		// Out-of-range sections are clamped, so -3 searches "#" and 40 searches "Z".
		if (section < 0)
		{
			section = 0;
		}
		else if (section >= sections.length)
		{
			section = sections.length - 1;
		}
		int count = getCount();
		String sectionText = sections[section];
		int start;
		int end;
		int current = positionCache.get(sectionText.charAt(0), -1);
		if (current >= 0)
		{
			// cache hit
			return current;
		}

		if (section > 0)
		{
			String previousSection = sections[section - 1];
			// Items are sorted, so the previous section's cached position is a lower bound that
			// shortens the search.
			start = positionCache.get(previousSection.charAt(0), -1);
			if (start < 0)
			{
				start = 0;
			}
		}
		else
		{
			start = 0;
		}

		current = (start + count) / 2;
		end = count;

		while (start < end)
		{
			String text = getItemText(current);

			int diff = collator.compare(text.length() > 0 ? String.valueOf(text.charAt(0)) : " ", sectionText);
			if (diff != 0)
			{
				if (diff < 0)
				{
					// current word is less than sectionText
					start = current + 1;
					// No item reaches the section, so the result is count, one past the last
					// position.
					if (start >= count)
					{
						current = count;
						break;
					}
				}
				else
				{
					// current word is larger than sectionText
					end = current;
				}
			}
			else
			{
				// match found
				if (start == current)
				{
					// find lower bound
					break;
				}
				end = current;
			}
			// The result is the first matching position or, with no match, the first larger item;
			// with count 0 the loop is skipped and 0 is cached.
			current = (start + end) / 2;
		}

		// update cache
		positionCache.put(sectionText.charAt(0), current);
		return current;
	}

	@Override
	public int getSectionForPosition(int position)
	{
		String text = getItemText(position);
		text = text.length() > 0 ? text.substring(0, 1) : "";
		int index = Arrays.binarySearch(sections, text, collator);
		// A first character matching no section maps to 0, the "#" section.
		return index < 0 ? 0 : index;
	}

	@Override
	public Object[] getSections()
	{
		return sections;
	}

	@Override
	public void onChanged()
	{
		positionCache.clear();
	}

	@Override
	public void onInvalidated()
	{
		positionCache.clear();
	}

}
