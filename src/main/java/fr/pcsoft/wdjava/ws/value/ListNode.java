/*
 * Composite node whose ordered children are matched by name against incoming data and exposed
 * through the org.b.a.e indexed interface: m gives the count, b a child's value, and a sets or
 * describes a child. setValue assigns each incoming entry to the next unused child with the same
 * name. It clones the first such child for extra occurrences and otherwise builds a node from
 * schema. capacity, fixed at construction, bounds how many children survive truncate, and clone
 * deep-copies the children.
 */
package fr.pcsoft.wdjava.ws.value;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.Logger;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;
import fr.pcsoft.wdjava.ws.wsdl.schema.ComplexTypeDef;
import fr.pcsoft.wdjava.ws.wsdl.schema.ElementDef;
import fr.pcsoft.wdjava.ws.wsdl.schema.TypeDef;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class ListNode extends AbstractValueNode
implements Cloneable, org.b.a.e
{

	/**
	 * Returns the first position at or after index whose child has this name, or -1 if there is
	 * none. When bOccurreeOnly is true, children reporting isModified are skipped. Expects
	 * children to be non-null.
	 */
	public final int indexOfName( String name, int index, boolean bOccurreeOnly)
	{
		int count = children.size();
		int pos = -1;
		for (int i = index; i < count; i++) {
			ValueNode child = children.get(i);
			if (child.getName().equals(name) && (!bOccurreeOnly || !child.isModified())) {
				pos = i;
				break;
			}
		}
		return pos;
	}

	/**
	 * An out-of-range index or a missing list is logged and returns null rather than throwing.
	 */
	public final ValueNode getChild( int index )
	{
		ValueNode child = null;
		if (children != null && index >= 0 && index < children.size())
			child = children.get(index);
		else
			Logger.logError(messages[0]);
		return child;
	}

	/**
	 * Looks for the name among this node's children, then descends through first children for as
	 * long as they are list nodes. Given children [A(list of x, y), z], findChild("y") checks A
	 * and z, moves into A, and returns y.
	 */
	public final ValueNode findChild( String name, boolean flag)
	{
		ValueNode result = null;
		ListNode parent = this;
		for (;;) {
			int index = parent.indexOfName( name, 0,  false);
			if (index >= 0) {
				result = parent.getChild(index);
				break;
			}
			if (parent.children.isEmpty())
				break;
			ValueNode firstChild = parent.children.get(0);
			if(!(firstChild instanceof ListNode))
				break;
			parent = (ListNode)firstChild;
		}

		return result;
	}

	/**
	 * Replaces the child in place. An out-of-range index or a null list is ignored without
	 * logging.
	 */
	@Override
	public final void a( int index, Object node)
	{
		if (children != null && index >= 0 && index < children.size()) {
			children.set(index, (ValueNode)node);
		}
	}

	/**
	 * Fills info with the child's name and value class, plus this list's tag when one is set. Bit
	 * 0 of info.j is set when the child is unset and cleared otherwise.
	 */
	@Override
	public final void a( int index, Hashtable properties, org.b.a.g info)
	{
		if (children != null && index >= 0 && index < children.size()) {
			ValueNode child = children.get(index);
			info.h = child.getName();
			info.l = child.getValueClass();
			if (tag != null)
				info.i = tag;
			if (child.isUnset())
				info.j |= 1;
			else
				info.j &= 0xfffffffe;
		}
	}

	/**
	 * Handles two shapes only. For a collection, when this node has exactly one child, that child
	 * takes element 0; if it is a leaf, successive copies take each further element and are
	 * appended, so 3 elements give 3 children. For a non-collection, a single leaf child receives
	 * the object. Any other shape leaves the children unchanged.
	 */
	@Override
	public final void setWDObject( WDObjet objet)
	{
		modified = false;
		WDCollection baserecordcollection = objet.checkType(WDCollection.class);
		if (baserecordcollection != null) {
			if (m() == 1 && baserecordcollection.getCount() > 0L) {
				ValueNode noderecord = getChild(0);
				noderecord.setValue(baserecordcollection.getElement(0L));
				if (noderecord != null && noderecord.isLeaf()) {
					for (int j = 1; j < baserecordcollection.getCount(); j++) {
						noderecord = noderecord.copy();
						noderecord.setValue(baserecordcollection.getElement(j));
						addChild(noderecord);
					}
				}
				return;
			}
		} else
		if (m() == 1) {
			ValueNode oneChild = getChild(0);
			if (oneChild != null && oneChild.isLeaf()) {
				oneChild.setWDObject( objet);
				return;
			}
		}
	}

	public final void addChild( ValueNode node)
	{
		modified = false;
		// The empty-name check is only reported through Logger.check. The node is appended either
		// way.
		Logger.check(!node.getName().equals(""), messages[1]);
		children.add(node);
	}

	public final void removeChild( int index)
	{
		modified = false;
		children.remove(index);
	}

	public final void insertChild( ValueNode node,  int index)
	{
		modified = false;
		Logger.check(!node.getName().equals(""), messages[1]);
		// Clamps the position into 0..size: with 3 children, index 10 appends at 3 and index -2
		// inserts at 0.
		int i = Math.max(0, Math.min(index, children.size()));
		children.add(i, node);
	}

	@Override
	public boolean setValue( Object value)
	{
		modified = false;
		boolean result = true;
		if (value instanceof ListNode) {
			// The other node's child list is shared, not copied, so later changes to either node
			// affect both.
			children = ((ListNode)value).children;
		} else
		if (value instanceof org.b.a.e) {
			org.b.a.e serializable = (org.b.a.e)value;
			// used is sized to the children present before the loop. Positions at or past its
			// length, which are copies appended during this call, count as already used and are
			// never reassigned. For children [item] and three incoming item entries, the first
			// fills index 0 and the next two each append a fresh truncated copy of it, giving 3
			// children.
			boolean used[] = new boolean[children.size()];
			int first = -1;
			org.b.a.g info = new org.b.a.g();
			int count = serializable.m();
			for (int i = 0; i < count; i++) {
				String name = null;
				serializable.a(i, null, info);
				name = info.a();
				first = indexOfName(name, 0, false);
				ValueNode child = null;
				if (first >= 0) {
					int j = first;
					// recherche de la prochaine occurrence du nom non encore affectée
					while (j >= 0 && (j >= used.length || used[j]))
						j = indexOfName(info.a(), j + 1, false);
					if (j >= 0) {
						child = getChild(j);
						if (j < used.length)
							used[j] = true;
					} else {
						child = getChild(first).copy();
						child.truncate();
						addChild(child);
					}
				}
				// An entry with no matching child is handled in one of two ways. If it is the only
				// incoming entry, the whole assignment is retried with that entry's value.
				// Otherwise a node is created from the schema element of that name when its type
				// exists and is not abstract.
				if (child != null)
					child.setValue(serializable.b(i));
				else if(count == 1)
					result = setValue(serializable.b(0));
				else if (schema != null) {
					ElementDef element = schema.findElement(name);
					if (element != null) {
						TypeDef elementType = 
								element.getType();
						if (elementType != null && !elementType.isAbstract()) {
							ValueNode node = elementType.createNode();
							node.setName(element.getName());
							node.setValue(serializable.b(i));
							addChild(node);
						}
					}
				}
			}

		} else
		if (value instanceof Vector) {
			// Only the first Vector element is used, and an empty Vector gives false.
			result = !((Vector)value).isEmpty() ? setValue(((Vector)value).get(0)) : false;
		} else {
			Logger.logError(messages[2]);
			result = false;
		}
		return result;
	}

	public final int countName(String name, boolean occurrenceOnly)
	{
		int count = 0;
		for(int i = indexOfName(name, 0, occurrenceOnly); i >= 0; i = indexOfName(name, i + 1, occurrenceOnly))
			count++;

		return count;
	}

	/**
	 * Returns the child's Java value; a list child returns itself through getValue.
	 */
	@Override
	public final Object b( int index)
	{
		return children != null ? children.get(index).getValue() : null;
	}

	/**
	 * Resets every child recursively, then drops the list and the schema, so m() reports 0
	 * afterwards.
	 */
	@Override
	public final void reset()
	{
		super.reset();
		if (children != null) {
			for( ValueNode child : children)
				child.reset();

			children.clear();
			children = null;
		}
		schema = null;
	}

	/**
	 * A replacement with an empty name takes the old child's name before it is stored.
	 */
	public final void replaceChild(ValueNode node, int index)
	{
		if (children != null && index >= 0 && index < children.size()) {
			if (node.getName().equals(""))
				node.setName( children.get(index).getName());
			children.set(index, node);
		} else {
			Logger.logError(messages[0]);
		}
	}

	public final void setTag( String text)
	{
		tag = text;
	}

	protected ArrayList<ValueNode>	children	= null;

	protected String tag	= null;
	/**
	 * Number of leading children kept by truncate; any children beyond it are removed.
	 */
	private int capacity 	= 0;
	public	ComplexTypeDef		schema	= null;
	/**
	 * Cleared by setValue, setWDObject and each add, insert or remove. indexOfName with
	 * bOccurreeOnly skips children reporting it true.
	 */
	public boolean modified = false;
	
	
	@Override
	public Object clone()
	{
		try{
			// super.clone copies the fields shallowly, so tag and schema stay shared. The child
			// list is then rebuilt with a copy of each child, so the clone and the original never
			// share children.
			ListNode listnode = (ListNode)super.clone();
			if (children != null) {
				listnode.children = (ArrayList<ValueNode>)children.clone();
				int k = children.size();
				for(int l=0;l<k;l++)
					listnode.children.set(l, children.get(l).copy());
			}
			return listnode;
		}catch(CloneNotSupportedException t){
			throw new RuntimeException(t);
		}
	}

	@Override
	public final WDObjet getWDObject()
	{
		// Exactly one child delegates to that child's WD object. Zero or several children give an
		// empty WDChaine.
		return children.size() != 1 ? new WDChaine() : children.get(0).getWDObject();
	}

	@Override
	public final Object getValue()
	{
		return this;
	}

	@Override
	public Class getValueClass()
	{
		return ownerClass;
	}

	@Override
	public final String getTag()
	{
		return tag;
	}

	@Override
	public final boolean isLeaf() {
		return false;
	}

	@Override
	public final boolean isUnset()
	{
		// An absent or empty child list counts as set. Otherwise the node is unset only when every
		// child is unset.
		if (children == null || children.isEmpty())
		{
			return false;
		}
		int m = children.size();
		for(int i=0;i<m;i++)
			if (!children.get(i).isUnset())
				return false;
		return true;
	}

	@Override
	public final void truncate()
	{
		// Keeps the first capacity children, truncating each recursively, and removes the rest
		// through the iterator: with capacity 2 and 5 children, 2 remain.
		if (children != null) {
			int count = 0;
			Iterator<ValueNode> childIt = children.iterator();
			ValueNode child;
			while(childIt.hasNext()) {
				child = childIt.next();
				if (count < capacity)
					child.truncate();
				else
					childIt.remove();
				count++;
			}

		}
	}

	@Override
	public final boolean isModified()
	{
		return modified;
	}

	/**
	 * n serves both as the initial list size hint and as the truncate capacity. With n of 0, the
	 * list uses its default sizing.
	 */
	public ListNode(int n)
	{
		children = null;
		tag = null;
		capacity = 0;
		schema = null;
		modified = false;

		if (n == 0)
			children = new ArrayList<ValueNode>();
		else
			children = new ArrayList<ValueNode>(n);
		capacity = n;
	}

	@Override
	public final int m()
	{
		return children != null ? children.size() : 0;
	}

	private static final Class ownerClass = fr.pcsoft.wdjava.ws.value.ListNode.class;
	private static final String messages[] = {
		decodeString(encodeChars("")), 
		decodeString(encodeChars("")), 
		decodeString(encodeChars(""))
	};

	private static String decodeString(char chars[])
	{
		int i = chars.length;
		for (int j = 0; i > j; j++)
		{
			char c = chars[j];
			int k = 10;
			switch (j % 5) {
			case 0:
				k = 117;
				break;
			case 1:
				k = 40;
				break;
			case 2:
				k = 38;
				break;
			case 3:
				k = 72;
				break;
			}
			chars[j] = (char) (c ^ k);
		}
		return (new String(chars)).intern();
	}

	private static char[] encodeChars(String encoded)
	{
		char chars[] = encoded.toCharArray();
		if (chars.length < 2 && chars.length > 0)
			chars[0] ^= 0xa;
		return chars;
	}

}
