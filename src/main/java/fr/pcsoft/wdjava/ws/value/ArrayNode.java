/*
 * Array-valued list node that rebuilds its children from incoming data, one child per element,
 * each created by the subclass factory createItem. Because it passes 0 to the list constructor,
 * its truncate capacity is zero. getValueClass returns a fixed class constant from org.b.a.g.
 */
package fr.pcsoft.wdjava.ws.value;

import fr.pcsoft.wdjava.core.debug.Logger;

import java.util.ArrayList;
import java.util.Vector;

public abstract class ArrayNode extends ListNode
implements Cloneable, org.b.a.e
{

	public abstract ValueNode createItem();

	@Override
	public final boolean setValue( Object value)
	{
		boolean result = true;

		// Existing children are reset and discarded before each pass. The loop repeats only to
		// unwrap a tree value that holds exactly one Vector entry: that Vector replaces the value
		// and is retried. Every other case leaves the loop after one pass.
		for (;;) {
			if (children != null) {
				for(ValueNode child : children)
					child.reset();
				children.clear();
				children = null;
			}
			if (value instanceof ListNode) {
				result = super.setValue(value);
				break;
			}
			if (value instanceof org.b.a.e) {
				org.b.a.e treeNode = (org.b.a.e)value;
				int count = treeNode.m();
				// The whole tree value is first offered to a single new item. If that item accepts
				// it, it becomes the only child. Otherwise each of the count entries is offered to
				// its own new item, and only items whose setValue returns true are kept, so a
				// 3-entry tree yields up to 3 children.
				if (count != 1 || !(treeNode.b(0) instanceof Vector)) {
					if (children == null)
						children = new ArrayList<ValueNode>();
					ValueNode child = createItem();
					if (!child.setValue(value)) {
						for (int i = 0; i < count; i++)
						{
							child = createItem();
							if (child.setValue(treeNode.b(i)))
								children.add(child);
						}

						break;
					}
					children.add(child);
					break;
				}
				value = treeNode.b(0);
				continue;
			}
			// Each Vector element becomes one item, and elements that an item rejects are skipped.
			// The result is true even for an empty Vector, which leaves an empty child list.
			if (value instanceof Vector) {
				if (children == null)
					children = new ArrayList<ValueNode>();
				for (Object obj : (Vector)value) {
					ValueNode child = createItem();
					if (child.setValue(obj))
						children.add(child);
				}
				result = true;
			} else {
				// Any other value type leaves children null, so m() then reports 0, and setValue
				// returns false.
				Logger.logError(logKey);
				result = false;
			}
			break;
		}
		return result;
	}

	public ArrayNode()
	{
		super(0);
	}
	private static final String logKey;

	static {
		char chars[] = "".toCharArray();
		if (chars.length < 2 && chars.length > 0)
			chars[0] ^= 0x46;
		int i = chars.length;
		for (int j = 0; i > j; j++)
		{
			char c = chars[j];
			int k = 70;
			switch (j % 5) {
			case 0:
				k = 114;
				break;
			case 1:
				k = 23;
				break;
			case 2:
				k = 63;
				break;
			case 3:
				k = 15;
				break;
			}
			chars[j] = (char) (c ^ k);
		}
		logKey = (new String(chars)).intern();
	}

	@Override
	public final Class getValueClass()
	{
		return org.b.a.g.a;
	}
}
