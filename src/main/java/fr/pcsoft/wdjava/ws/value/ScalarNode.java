/*
 * Base for leaf nodes that tracks whether a value was ever assigned. The unset flag is true from
 * construction and is cleared by setValue or setWDObject, which subclasses call through super
 * before storing their own value. forType maps an XsdType to a new concrete leaf node.
 */
package fr.pcsoft.wdjava.ws.value;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ws.wsdl.schema.XsdType;

public abstract class ScalarNode extends AbstractValueNode
implements Cloneable
{
	@Override
	public void setWDObject( WDObjet objet)
	{
		unset = false;
	}

	@Override
	public boolean setValue( Object obj)
	{
		unset = false;
		return true;
	}
	
	

	protected ScalarNode()
	{
		unset = true;
	}

	final static public ScalarNode forType(XsdType type)
	{
		ScalarNode node = null;
		// The enum ordinal is mapped through TypeIndexMap.indexes. Indexes not listed, including
		// 0, fall to StringValue, while 9 and 10 both give BinaryValue.
		switch (TypeIndexMap.indexes[type.ordinal()]) {
		default:
			node = new StringValue();
			break;

		case 2:
			node = new IntValue();
			break;

		case 3:
			node = new LongValue();
			break;

		case 5:
			node = new DateNode();
			break;

		case 4:
			node = new DateTimeNode();
			break;

		case 9:
		case 10:
			node = new BinaryValue();
			break;

		case 6:
			node = new TimeNode();
			break;

		case 7:
			node = new DoubleValue();
			break;

		case 8:
			node = new DurationValue();
			break;

		case 1:
			node = new BooleanValue();
			break;

		case 11:
			node = new CurrencyNode();
			break;
		}
		return node;
	}

	
	@Override
	protected Object clone()  throws CloneNotSupportedException{
		return super.clone();
	}

	@Override
	public final String getTag()
	{
		return "";
	}

	@Override
	public final boolean isLeaf()
	{
		return true;
	}

	@Override
	public final boolean isUnset()
	{
		return unset;
	}

	/**
	 * Leaves always report false, so indexOfName with bOccurreeOnly never skips them.
	 */
	@Override
	public final boolean isModified()
	{
		return false;
	}

	private boolean unset;
}
