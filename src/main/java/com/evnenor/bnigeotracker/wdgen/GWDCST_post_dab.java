/*
 * Groups a state WDEntier, a _message WDChaineU and a dataitem WDChaineU, exposed by position 0 to
 * 2 and by name. It has the same shape as GWDCST_post_agence, except that the third member is
 * named dataitem. Both lookups return the same field objects, and anything unmatched goes to the
 * superclass.
 */
package com.evnenor.bnigeotracker.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCST_post_dab extends WDStructure
{
	public WDObjet mWD_state = new WDEntier();
	public WDObjet mWD__message = new WDChaineU();
	/**
	 * dataitem is a single WDChaineU here, not the record array used by GWDCST_get_dab.
	 */
	public WDObjet mWD_dataitem = new WDChaineU();

	public GWDCST_post_dab()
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
				// Own members fill positions 0 to 2; position 3 reaches the superclass as 0.
				return super.getMembreByIndex(_nIdx - 3, _membre);
			}
		}
	}

	@Override
	protected WDObjet getMembreByName(String _strNomMembre)
	{
		// Exact, case-sensitive match: "dataitem" resolves here, but "Dataitem" goes to the
		// superclass.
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
