/*
 * Groups a state WDEntier, a _message WDChaineU and a single WDChaineU sDataitem, exposed by
 * position 0 to 2 and by name. Unlike the get structures, the third member is a string rather than
 * an array, and state is an integer type. Positions and names not handled here go to the
 * superclass.
 */
package com.evnenor.bnigeotracker.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCST_post_agence extends WDStructure
{
	/**
	 * A by-name or by-index read of state yields a WDEntier here, while GWDCST_get_agence yields a
	 * WDChaineU for the same name.
	 */
	public WDObjet mWD_state = new WDEntier();
	public WDObjet mWD__message = new WDChaineU();
	public WDObjet mWD_sDataitem = new WDChaineU();

	public GWDCST_post_agence()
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
				_membre.m_refMembre = mWD_sDataitem;
				_membre.m_strNomMembre = "mWD_sDataitem";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "sDataitem";
				_membre.m_bSerialisable = true;
				return true;
			}
			default : {
				// Position 3 reaches the superclass as 0.
				return super.getMembreByIndex(_nIdx - 3, _membre);
			}
		}
	}

	@Override
	protected WDObjet getMembreByName(String _strNomMembre)
	{
		// equals is case-sensitive, so by name only "sdataitem" reaches mWD_sDataitem. The
		// spelling "sDataitem" recorded in the index descriptor falls through to the superclass.
		if (_strNomMembre.equals("state"))
		{
			return mWD_state;
		}
		if (_strNomMembre.equals("_message"))
		{
			return mWD__message;
		}
		// Lookup key is the lower-case form of the member name
		if (_strNomMembre.equals("sdataitem"))
		{
			return mWD_sDataitem;
		}
		return super.getMembreByName(_strNomMembre);
	}
}
