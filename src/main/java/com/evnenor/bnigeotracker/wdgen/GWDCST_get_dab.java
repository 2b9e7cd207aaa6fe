/*
 * Groups a state WDChaineU, a _message WDChaineU and a dataitem array whose allocator creates
 * GWDCST_contenu_dab records, exposed by position and by name. It mirrors GWDCST_get_agence member
 * for member; only the element record differs. Both lookups return the same field objects, and
 * unknown positions or names go to the superclass.
 */
package com.evnenor.bnigeotracker.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCST_get_dab extends WDStructure
{
	public WDObjet mWD_state = new WDChaineU();
	public WDObjet mWD__message = new WDChaineU();
	/**
	 * creerInstance and getClasseWD must both name GWDCST_contenu_dab, so a new element and its
	 * reported class agree.
	 */
	public WDObjet mWD_dataitem = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur()
	{
		public WDObjet creerInstance()
		{
			return new GWDCST_contenu_dab();
		}

		public Class getClasseWD()
		{
			return GWDCST_contenu_dab.class;
		}

		public int getTypeWL()
		{
			// The same type code as in GWDCST_get_agence; the array elements differ only by the
			// record class.
			return 36;
		}

		public boolean isDynamique()
		{
			return false;
		}
	});

	public GWDCST_get_dab()
	{
	}

	@Override
	protected boolean getMembreByIndex(int _nIdx, WDClasse.Membre _membre)
	{
		switch (_nIdx)
		{
			case 0 : {
				_membre.m_refMembre = mWD_state;
				_membre.m_strNomMembre = "mWD_state";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "state";
				_membre.m_bSerialisable = true;
				return true;
			}
			case 1 : {
				_membre.m_refMembre = mWD__message;
				_membre.m_strNomMembre = "mWD__message";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "_message";
				_membre.m_bSerialisable = true;
				return true;
			}
			case 2 : {
				_membre.m_refMembre = mWD_dataitem;
				_membre.m_strNomMembre = "mWD_dataitem";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "dataitem";
				_membre.m_bSerialisable = true;
				return true;
			}
			default : {
				// The three own members take positions 0 to 2, so position 4 reaches the
				// superclass as 1.
				return super.getMembreByIndex(_nIdx - 3, _membre);
			}
		}
	}

	@Override
	protected WDObjet getMembreByName(String _strNomMembre)
	{
		// Exact, case-sensitive matches: "state", "_message" and "dataitem".
		if (_strNomMembre.equals("state"))
		{
			return mWD_state;
		}
		if (_strNomMembre.equals("_message"))
		{
			return mWD__message;
		}
		if (_strNomMembre.equals("dataitem"))
		{
			return mWD_dataitem;
		}
		return super.getMembreByName(_strNomMembre);
	}
}
