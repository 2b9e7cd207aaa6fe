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

	final static public ScalarNode forType(XsdType typerpc)
	{
		ScalarNode nodebasic = null;
		switch (TypeIndexMap.indexes[typerpc.ordinal()]) {
		default:
			nodebasic = new StringValue();
			break;

		case 2:
			nodebasic = new IntValue();
			break;

		case 3:
			nodebasic = new LongValue();
			break;

		case 5:
			nodebasic = new DateNode();
			break;

		case 4:
			nodebasic = new DateTimeNode();
			break;

		case 9:
		case 10:
			nodebasic = new BinaryValue();
			break;

		case 6:
			nodebasic = new TimeNode();
			break;

		case 7:
			nodebasic = new DoubleValue();
			break;

		case 8:
			nodebasic = new DurationValue();
			break;

		case 1:
			nodebasic = new BooleanValue();
			break;

		case 11:
			nodebasic = new CurrencyNode();
			break;
		}
		return nodebasic;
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

	@Override
	public final boolean isModified()
	{
		return false;
	}

	private boolean unset;
}
