/*
 * Holds a record of five WDChaineU members (_pseudo, _profile, _nom, _prenom, _code_ag) as a
 * runtime structure. Each member is exposed by position 0 to 4 and by its underscore-prefixed
 * name, and both lookups return the same field objects. Positions or names outside these five are
 * forwarded to the superclass.
 */
package com.evnenor.bnigeotracker.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

class GWDCST_contenu_auth extends WDStructure
{
	public WDObjet mWD__pseudo = new WDChaineU();
	public WDObjet mWD__profile = new WDChaineU();
	public WDObjet mWD__nom = new WDChaineU();
	public WDObjet mWD__prenom = new WDChaineU();
	public WDObjet mWD__code_ag = new WDChaineU();

	public GWDCST_contenu_auth()
	{
	}

	@Override
	protected boolean getMembreByIndex(int _nIdx, WDClasse.Membre _membre)
	{
		switch (_nIdx)
		{
			case 0 : {
				_membre.m_refMembre = mWD__pseudo;
				_membre.m_strNomMembre = "mWD__pseudo";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "_pseudo";
				_membre.m_bSerialisable = true;
				return true;
			}
			case 1 : {
				_membre.m_refMembre = mWD__profile;
				_membre.m_strNomMembre = "mWD__profile";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "_profile";
				_membre.m_bSerialisable = true;
				return true;
			}
			case 2 : {
				_membre.m_refMembre = mWD__nom;
				_membre.m_strNomMembre = "mWD__nom";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "_nom";
				_membre.m_bSerialisable = true;
				return true;
			}
			case 3 : {
				_membre.m_refMembre = mWD__prenom;
				_membre.m_strNomMembre = "mWD__prenom";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "_prenom";
				_membre.m_bSerialisable = true;
				return true;
			}
			case 4 : {
				_membre.m_refMembre = mWD__code_ag;
				_membre.m_strNomMembre = "mWD__code_ag";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "_code_ag";
				_membre.m_bSerialisable = true;
				return true;
			}
			default : {
				// Own members occupy positions 0 to 4, so position 5 reaches the superclass as 0
				// and position 7 as 2. This offset must equal the number of cases above.
				return super.getMembreByIndex(_nIdx - 5, _membre);
			}
		}
	}

	@Override
	protected WDObjet getMembreByName(String _strNomMembre)
	{
		// Exact, case-sensitive match on the underscore-prefixed names. For example, "_code_ag"
		// returns mWD__code_ag, while "code_ag" falls through to the superclass.
		if (_strNomMembre.equals("_pseudo"))
		{
			return mWD__pseudo;
		}
		if (_strNomMembre.equals("_profile"))
		{
			return mWD__profile;
		}
		if (_strNomMembre.equals("_nom"))
		{
			return mWD__nom;
		}
		if (_strNomMembre.equals("_prenom"))
		{
			return mWD__prenom;
		}
		if (_strNomMembre.equals("_code_ag"))
		{
			return mWD__code_ag;
		}
		return super.getMembreByName(_strNomMembre);
	}
}
