/*
 * Holds a login reply as a state string, a message string and an array of GWDCST_contenu_auth
 * entries, and lets the runtime reach those three members by position or by name, passing any
 * other request to WDStructure.
 */
package com.evnenor.bnigeotracker.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCST_auth extends WDStructure
{

	public GWDCST_auth() {
		super();
	}

	public WDObjet mWD_state = new WDChaineU();
	public WDObjet mWD__message = new WDChaineU();
	/**
	 * The array starts with one dimension of size 0, and its allocator builds each element as a
	 * GWDCST_contenu_auth.
	 */
	public WDObjet mWD_dataitem = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur() { public WDObjet creerInstance() { return new GWDCST_contenu_auth(); } public Class getClasseWD() { return GWDCST_contenu_auth.class; } public int getTypeWL() { return 36; } public boolean isDynamique() { return false; } });

	protected boolean getMembreByIndex(int _indice, final WDClasse.Membre _membreWD) {
		boolean bTrouve = true;
		switch(_indice)	{
		// Indices 0 to 2 follow declaration order; each member is non-static, serialisable and
		// known to the runtime by its short name.
		case 0 :
			_membreWD.m_refMembre = mWD_state;
			_membreWD.m_strNomMembre = "mWD_state";
			_membreWD.m_bStatique = false;
			_membreWD.m_strNomMembreWL = "state";
			_membreWD.m_bSerialisable = true;
			break;
		case 1 :
			_membreWD.m_refMembre = mWD__message;
			_membreWD.m_strNomMembre = "mWD__message";
			_membreWD.m_bStatique = false;
			_membreWD.m_strNomMembreWL = "_message";
			_membreWD.m_bSerialisable = true;
			break;
		case 2 :
			_membreWD.m_refMembre = mWD_dataitem;
			_membreWD.m_strNomMembre = "mWD_dataitem";
			_membreWD.m_bStatique = false;
			_membreWD.m_strNomMembreWL = "dataitem";
			_membreWD.m_bSerialisable = true;
			break;
		default :
			// Indices past 2 are shifted down by 3, so index 3 asks WDStructure for its own member
			// 0.
			bTrouve = super.getMembreByIndex(_indice-3,_membreWD);
			break;
		}
		return bTrouve;
	}
	protected WDObjet getMembreByName(final String _strNomMembre) {
		// Names are matched exactly against the short names, not the Java field names.
		if (_strNomMembre.equals("state"))  return mWD_state;
		if (_strNomMembre.equals("_message"))  return mWD__message;
		if (_strNomMembre.equals("dataitem"))  return mWD_dataitem;
		return super.getMembreByName(_strNomMembre);
	}
}
