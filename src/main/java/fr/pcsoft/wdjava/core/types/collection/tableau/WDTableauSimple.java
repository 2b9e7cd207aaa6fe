package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.persistence.NamedObjectStore;
import fr.pcsoft.wdjava.core.persistence.ObjectSerializer;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.serial.SerialVisitor;
import fr.pcsoft.wdjava.core.serial.json.JsonReader;
import fr.pcsoft.wdjava.core.serial.json.JsonWriter;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;

import java.util.ArrayList;

/**
 * Tableau WL à une dimension (indices WL à base 1), dont l'allocateur crée les éléments.
 */
public class WDTableauSimple extends WDCollection implements SerialVisitor
{
	private final IWDAllocateur m_allocateur;
	private ArrayList<WDObjet> m_tabElements = new ArrayList<WDObjet>();

	public WDTableauSimple(int pNbDimensions, int[] pDimensions, int pType, IWDAllocateur pAllocateur)
	{
		m_allocateur = pAllocateur;
		for (int i = 0; i < pDimensions[0]; i++)
		{
			ajouter();
		}
	}

	/** Ajoute un nouvel élément et renvoie son indice WL. */
	public int ajouter()
	{
		m_tabElements.add(m_allocateur.creerInstance());
		return m_tabElements.size();
	}

	@Override
	public WDObjet get(int pIndice)
	{
		if (pIndice < 1 || pIndice > m_tabElements.size())
		{
			WDErreurManager.raise(new String[]{"indice " + pIndice + " hors du tableau"});
		}
		return m_tabElements.get(pIndice - 1);
	}

	@Override
	public long getCount()
	{
		return m_tabElements.size();
	}

	@Override
	public WDObjet getElement(long pIndice)
	{
		return m_tabElements.get((int) pIndice);
	}

	@Override
	public int addItem(WDObjet pElement)
	{
		int indice = ajouter();
		get(indice).setValeur(pElement);
		return indice;
	}

	/**
	 * Recherche le premier élément dont le membre vaut la valeur.
	 * @return l'indice WL, ou -1.
	 */
	public int chercher(String pMembre, WDObjet pValeur)
	{
		for (int i = 0; i < m_tabElements.size(); i++)
		{
			WDClasse element = m_tabElements.get(i).checkType(WDClasse.class);
			WDObjet membre = element != null ? element.getMembre(pMembre) : null;
			if (membre != null && membre.isNotNull() && membre.opEgal(pValeur))
			{
				return i + 1;
			}
		}
		return -1;
	}

	/** Affectation par copie : le tableau prend des copies des éléments de l'autre. */
	@Override
	public void setValeur(WDObjet pValeur)
	{
		WDTableauSimple source = pValeur.checkType(WDTableauSimple.class);
		if (source == this)
		{
			return;
		}
		m_tabElements.clear();
		if (source != null)
		{
			for (WDObjet element : source.m_tabElements)
			{
				get(ajouter()).setValeur(element);
			}
		}
	}

	/** Un tableau remis à zéro garde ses éléments et vide leur contenu. */
	@Override
	public void razVariable()
	{
		for (WDObjet element : m_tabElements)
		{
			element.razVariable();
		}
	}

	@Override
	public void serialize(JsonWriter pWriter)
	{
		pWriter.beginArray();
		for (WDObjet element : m_tabElements)
		{
			pWriter.writeValue(element);
		}
		pWriter.endArray();
	}

	/** Le tableau prend la taille du tableau JSON. */
	@Override
	public void deserialize(JsonReader pReader)
	{
		int nb = pReader.length();
		m_tabElements.clear();
		for (int i = 0; i < nb; i++)
		{
			ajouter();
			pReader.readAt(i, m_tabElements.get(i));
		}
	}

	@Override
	public void serialize(ObjectSerializer pWriter)
	{
		for (WDObjet element : m_tabElements)
		{
			pWriter.writeObject("", element);
		}
	}

	@Override
	public void deserialize(NamedObjectStore pReader)
	{
	}
}
