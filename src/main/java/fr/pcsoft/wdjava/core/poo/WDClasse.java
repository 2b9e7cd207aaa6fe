/*
 * Base for generated WL classes and structures. Subclasses describe their members by index and by
 * WL name, and assignment, reset, JSON and object serialization all walk the members through the
 * private getMembre(int).
 */
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.persistence.NamedObjectStore;
import fr.pcsoft.wdjava.core.persistence.ObjectSerializer;
import fr.pcsoft.wdjava.core.serial.SerialVisitor;
import fr.pcsoft.wdjava.core.serial.json.JsonReader;
import fr.pcsoft.wdjava.core.serial.json.JsonWriter;

/**
 * Base des classes et structures WL : les membres sont décrits par getMembreByIndex et getMembreByName.
 */
public abstract class WDClasse extends WDObjet implements SerialVisitor, ClassInstance
{
	/** Description d'un membre. */
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
	}

	/**
	 * The default describes no members, so every walk here stops at once unless a subclass
	 * overrides this.
	 */
	protected boolean getMembreByIndex(int pIndice, Membre pMembre)
	{
		return false;
	}

	protected WDObjet getMembreByName(String pNom)
	{
		return null;
	}

	public WDObjet getMembre(String pNom)
	{
		return getMembreByName(pNom);
	}

	/**
	 * A fresh Membre is filled on each call. Null marks the end, so member indices must run
	 * without a gap from 0, and any member after a gap is never visited.
	 */
	private Membre getMembre(int pIndice)
	{
		Membre membre = new Membre();
		return getMembreByIndex(pIndice, membre) ? membre : null;
	}

	/** Affectation : chaque membre prend la valeur du membre de même nom. */
	@Override
	public void setValeur(WDObjet pValeur)
	{
		// A value that is not a WDClasse is ignored unless it is Null. In that case every member
		// is reset.
		WDClasse source = pValeur.checkType(WDClasse.class);
		if (source == null)
		{
			if (pValeur.isNull())
			{
				razVariable();
			}
			return;
		}
		Membre membre;
		for (int i = 0; (membre = getMembre(i)) != null; i++)
		{
			// Members are matched by WL name, not by position. A member missing from the source
			// keeps its current value.
			WDObjet valeur = source.getMembreByName(membre.m_strNomMembreWL);
			if (valeur != null)
			{
				membre.m_refMembre.setValeur(valeur);
			}
		}
	}

	@Override
	public void razVariable()
	{
		Membre membre;
		for (int i = 0; (membre = getMembre(i)) != null; i++)
		{
			membre.m_refMembre.razVariable();
		}
	}

	@Override
	public void serialize(JsonWriter pWriter)
	{
		pWriter.beginObject();
		Membre membre;
		for (int i = 0; (membre = getMembre(i)) != null; i++)
		{
			// Members not marked serialisable are left out of the JSON object and are not read
			// back by deserialize.
			if (membre.m_bSerialisable)
			{
				pWriter.writeField(membre.m_strNomMembreWL, membre.m_refMembre);
			}
		}
		pWriter.endObject();
	}

	@Override
	public void deserialize(JsonReader pReader)
	{
		Membre membre;
		for (int i = 0; (membre = getMembre(i)) != null; i++)
		{
			if (membre.m_bSerialisable)
			{
				pReader.readField(membre.m_strNomMembreWL, membre.m_refMembre);
			}
		}
	}

	@Override
	public void serialize(ObjectSerializer pWriter)
	{
		Membre membre;
		for (int i = 0; (membre = getMembre(i)) != null; i++)
		{
			if (membre.m_bSerialisable)
			{
				pWriter.writeObject(membre.m_strNomMembreWL, membre.m_refMembre);
			}
		}
	}

	/**
	 * Reading from a NamedObjectStore leaves every member unchanged.
	 */
	@Override
	public void deserialize(NamedObjectStore pReader)
	{
	}
}
