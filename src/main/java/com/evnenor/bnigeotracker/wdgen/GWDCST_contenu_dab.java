/*
 * Holds a five-member record (_i, _libelle, _code, _latitude, _longitude) as a runtime structure,
 * exposed by position and by name. getMembreByIndex maps positions 0 to 4 in declaration order and
 * shifts the rest down by 5 for the superclass. getMembreByName matches the same names exactly.
 * GWDCST_get_dab builds these records as the elements of its dataitem array.
 */
package com.evnenor.bnigeotracker.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCST_contenu_dab extends WDStructure
{
	public WDObjet mWD__i = new WDEntier();
	public WDObjet mWD__libelle = new WDChaineU();
	public WDObjet mWD__code = new WDChaineU();
	/**
	 * Here _latitude and _longitude are both WDChaineU, whereas GWDCST_contenu_agence declares
	 * _longitude as WDReel. Code handling both records therefore cannot assume one runtime type
	 * for that member.
	 */
	public WDObjet mWD__latitude = new WDChaineU();
	public WDObjet mWD__longitude = new WDChaineU();

	public GWDCST_contenu_dab()
	{
	}

	@Override
	protected boolean getMembreByIndex(int _nIdx, WDClasse.Membre _membre)
	{
		switch (_nIdx)
		{
			case 0 : {
				_membre.m_refMembre = mWD__i;
				_membre.m_strNomMembre = "mWD__i";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "_i";
				_membre.m_bSerialisable = true;
				return true;
			}
			case 1 : {
				_membre.m_refMembre = mWD__libelle;
				_membre.m_strNomMembre = "mWD__libelle";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "_libelle";
				_membre.m_bSerialisable = true;
				return true;
			}
			case 2 : {
				_membre.m_refMembre = mWD__code;
				_membre.m_strNomMembre = "mWD__code";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "_code";
				_membre.m_bSerialisable = true;
				return true;
			}
			case 3 : {
				_membre.m_refMembre = mWD__latitude;
				_membre.m_strNomMembre = "mWD__latitude";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "_latitude";
				_membre.m_bSerialisable = true;
				return true;
			}
			case 4 : {
				_membre.m_refMembre = mWD__longitude;
				_membre.m_strNomMembre = "mWD__longitude";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "_longitude";
				_membre.m_bSerialisable = true;
				return true;
			}
			default : {
				// Position 5 reaches the superclass as 0; the offset must track the number of
				// cases above.
				return super.getMembreByIndex(_nIdx - 5, _membre);
			}
		}
	}

	@Override
	protected WDObjet getMembreByName(String _strNomMembre)
	{
		// Case-sensitive exact match: "_i" returns mWD__i, but "i" or "_I" goes to the superclass.
		if (_strNomMembre.equals("_i"))
		{
			return mWD__i;
		}
		if (_strNomMembre.equals("_libelle"))
		{
			return mWD__libelle;
		}
		if (_strNomMembre.equals("_code"))
		{
			return mWD__code;
		}
		if (_strNomMembre.equals("_latitude"))
		{
			return mWD__latitude;
		}
		if (_strNomMembre.equals("_longitude"))
		{
			return mWD__longitude;
		}
		return super.getMembreByName(_strNomMembre);
	}
}
