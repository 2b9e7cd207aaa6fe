package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Classe de base de toutes les valeurs WL : variables, éléments de tableau, champs.
 * Les conversions passent par la représentation chaîne sauf redéfinition.
 */
public abstract class WDObjet implements Cloneable
{
	/**
	 * @return l'objet qui porte la valeur (lui-même pour une valeur simple).
	 */
	public WDObjet getValeur()
	{
		return this;
	}

	public abstract void setValeur(WDObjet pValeur);

	public void setValeur(String pValeur)
	{
		setValeur(new WDChaineU(pValeur));
	}

	public void setValeur(int pValeur)
	{
		setValeur(new WDEntier(pValeur));
	}

	public void setValeur(long pValeur)
	{
		setValeur(new WDReel(pValeur));
	}

	public void setValeur(double pValeur)
	{
		setValeur(new WDReel(pValeur));
	}

	public void setValeur(boolean pValeur)
	{
		setValeur(new WDBooleen(pValeur));
	}

	public void setValeur(byte[] pValeur)
	{
		setValeur(new fr.pcsoft.wdjava.core.types.WDBuffer(pValeur));
	}

	public String getString()
	{
		return "";
	}

	public int getInt()
	{
		return (int) getLong();
	}

	public long getLong()
	{
		return (long) getDouble();
	}

	public double getDouble()
	{
		return CharsetCodec.toDouble(getString());
	}

	public boolean getBoolean()
	{
		return CharsetCodec.toBoolean(getString());
	}

	public byte[] getDonneeBinaire()
	{
		return getString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
	}

	public boolean isMemoBinaire()
	{
		return false;
	}

	/**
	 * @return vrai pour une valeur de type chaîne : la comparaison se fait alors sur le texte.
	 */
	public boolean isChaine()
	{
		return false;
	}

	public boolean isNumerique()
	{
		return false;
	}

	public boolean isNull()
	{
		return false;
	}

	public boolean isNotNull()
	{
		return !isNull();
	}

	public boolean isAlloue()
	{
		return true;
	}

	/**
	 * Compare deux valeurs : en texte dès qu'un des deux opérandes est une chaîne, sinon en numérique.
	 * @return <0, 0 ou >0.
	 */
	public int compareTo(WDObjet pValeur)
	{
		WDObjet v1 = getValeur(), v2 = pValeur.getValeur();
		if (v1.isChaine() || v2.isChaine() || !(v1.isNumerique() || v1 instanceof WDBooleen) || !(v2.isNumerique() || v2 instanceof WDBooleen))
		{
			return v1.getString().compareTo(v2.getString());
		}
		return Double.compare(v1.getDouble(), v2.getDouble());
	}

	public boolean opEgal(WDObjet pValeur)
	{
		return compareTo(pValeur) == 0;
	}

	public boolean opEgal(String pValeur)
	{
		return opEgal(new WDChaine(pValeur));
	}

	public boolean opEgal(int pValeur)
	{
		return opEgal(new WDEntier(pValeur));
	}

	public boolean opEgal(boolean pValeur)
	{
		return getBoolean() == pValeur;
	}

	public boolean opDiff(String pValeur)
	{
		return !opEgal(pValeur);
	}

	public boolean opDiff(int pValeur)
	{
		return !opEgal(pValeur);
	}

	public boolean opInfEgal(WDObjet pValeur)
	{
		return compareTo(pValeur) <= 0;
	}

	public WDObjet opPlus(WDObjet pValeur)
	{
		return new WDChaineU(getString() + pValeur.getString());
	}

	public WDObjet opPlus(String pValeur)
	{
		return new WDChaineU(getString() + pValeur);
	}

	public void opInc()
	{
		setValeur(new WDReel(getDouble() + 1));
	}

	/**
	 * @return l'objet converti vers la classe demandée, ou null.
	 */
	@SuppressWarnings("unchecked")
	public <T> T checkType(Class<T> pClasse)
	{
		if (pClasse.isInstance(this))
		{
			return (T) this;
		}
		WDObjet valeur = getValeur();
		return valeur != this && valeur != null ? valeur.checkType(pClasse) : null;
	}

	/** Valeur sous forme JSON (String, Number, Boolean). */
	public Object getJSONValue()
	{
		return getString();
	}

	public void setJSONValue(String pValeur)
	{
		setValeur(pValeur);
	}

	/** Accès indicé (base 1) des tableaux. */
	public WDObjet get(WDObjet pIndice)
	{
		return get(pIndice.getInt());
	}

	public WDObjet get(int pIndice)
	{
		WDErreurManager.raise(new String[]{getNomType()});
		return null;
	}

	public WDObjet getProp(EWDPropriete pPropriete)
	{
		WDErreurManager.raise(new String[]{pPropriete.name()});
		return null;
	}

	/** Remise à zéro de la variable (VariableRAZ). */
	public void razVariable()
	{
		setValeur(new WDChaine(""));
	}

	public WDObjet getClone()
	{
		try
		{
			return (WDObjet) clone();
		}
		catch (CloneNotSupportedException e)
		{
			return this;
		}
	}

	public String getNomType()
	{
		return getClass().getSimpleName();
	}

	public void release()
	{
	}

	@Override
	public String toString()
	{
		return getString();
	}
}
