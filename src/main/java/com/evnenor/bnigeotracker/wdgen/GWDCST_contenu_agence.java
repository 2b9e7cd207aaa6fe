/*
 * Holds one record of twelve typed value objects as a runtime structure and exposes them by
 * position and by name. getMembreByIndex fills a member descriptor for positions 0 to 11 in
 * declaration order and passes higher positions to the superclass after subtracting 12.
 * getMembreByName matches the underscore-prefixed names such as "_code" and otherwise defers to
 * the superclass. Both methods hand out the same field objects, so a value written through one
 * path is read back through the other. GWDCST_get_agence uses this record as the element type of
 * its dataitem array.
 */
package com.evnenor.bnigeotracker.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * The member set is fixed: the index switch and the name checks must list the same twelve fields.
 * Adding a field means a new case, a new name check and raising the 12 in the default branch.
 */
class GWDCST_contenu_agence extends WDStructure
{
	/**
	 * Each field object is created with the instance and never reassigned here, so repeated
	 * lookups return the same object. Its initial type decides what a caller receives: _latitude
	 * yields a WDChaineU, _longitude and _contact a WDReel, and _statut a WDBooleen.
	 */
	public WDObjet mWD__i = new WDEntier();
	public WDObjet mWD__libelle = new WDChaineU();
	public WDObjet mWD__code = new WDChaineU();
	public WDObjet mWD__latitude = new WDChaineU();
	public WDObjet mWD__longitude = new WDReel();
	public WDObjet mWD__contact = new WDReel();
	public WDObjet mWD__adresse = new WDChaineU();
	public WDObjet mWD__horaire_ouverture_ordinaire = new WDChaineU();
	public WDObjet mWD__horaire_ouverture_samedi = new WDChaineU();
	public WDObjet mWD__horaire_ouverture_dimanche = new WDChaineU();
	public WDObjet mWD__horaire_ouverture_ferie = new WDChaineU();
	public WDObjet mWD__statut = new WDBooleen();

	public GWDCST_contenu_agence()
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
			case 5 : {
				_membre.m_refMembre = mWD__contact;
				_membre.m_strNomMembre = "mWD__contact";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "_contact";
				_membre.m_bSerialisable = true;
				return true;
			}
			case 6 : {
				_membre.m_refMembre = mWD__adresse;
				_membre.m_strNomMembre = "mWD__adresse";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "_adresse";
				_membre.m_bSerialisable = true;
				return true;
			}
			case 7 : {
				_membre.m_refMembre = mWD__horaire_ouverture_ordinaire;
				_membre.m_strNomMembre = "mWD__horaire_ouverture_ordinaire";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "_horaire_ouverture_ordinaire";
				_membre.m_bSerialisable = true;
				return true;
			}
			case 8 : {
				_membre.m_refMembre = mWD__horaire_ouverture_samedi;
				_membre.m_strNomMembre = "mWD__horaire_ouverture_samedi";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "_horaire_ouverture_samedi";
				_membre.m_bSerialisable = true;
				return true;
			}
			case 9 : {
				_membre.m_refMembre = mWD__horaire_ouverture_dimanche;
				_membre.m_strNomMembre = "mWD__horaire_ouverture_dimanche";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "_horaire_ouverture_dimanche";
				_membre.m_bSerialisable = true;
				return true;
			}
			case 10 : {
				_membre.m_refMembre = mWD__horaire_ouverture_ferie;
				_membre.m_strNomMembre = "mWD__horaire_ouverture_ferie";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "_horaire_ouverture_ferie";
				_membre.m_bSerialisable = true;
				return true;
			}
			case 11 : {
				_membre.m_refMembre = mWD__statut;
				_membre.m_strNomMembre = "mWD__statut";
				_membre.m_bStatique = false;
				_membre.m_strNomMembreWL = "_statut";
				_membre.m_bSerialisable = true;
				return true;
			}
			default : {
				// Positions past the last own member are renumbered so the superclass counts its
				// own members from 0. For example, position 12 becomes 0 and position 15 becomes
				// 3.
				return super.getMembreByIndex(_nIdx - 12, _membre);
			}
		}
	}

	@Override
	protected WDObjet getMembreByName(String _strNomMembre)
	{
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
		if (_strNomMembre.equals("_contact"))
		{
			return mWD__contact;
		}
		if (_strNomMembre.equals("_adresse"))
		{
			return mWD__adresse;
		}
		if (_strNomMembre.equals("_horaire_ouverture_ordinaire"))
		{
			return mWD__horaire_ouverture_ordinaire;
		}
		if (_strNomMembre.equals("_horaire_ouverture_samedi"))
		{
			return mWD__horaire_ouverture_samedi;
		}
		if (_strNomMembre.equals("_horaire_ouverture_dimanche"))
		{
			return mWD__horaire_ouverture_dimanche;
		}
		if (_strNomMembre.equals("_horaire_ouverture_ferie"))
		{
			return mWD__horaire_ouverture_ferie;
		}
		if (_strNomMembre.equals("_statut"))
		{
			return mWD__statut;
		}
		// Any name not listed above, including a Java field name, is resolved by the superclass.
		return super.getMembreByName(_strNomMembre);
	}
}
