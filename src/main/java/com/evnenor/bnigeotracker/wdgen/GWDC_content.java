/*
 * Defines a twelve-member record and lets the runtime reach its members either by position or by
 * WL name. Eleven members are Unicode strings, mWD__statut is an integer, and each is allocated
 * when the record is created. getMembreByIndex describes members 0 to 11 and passes any other
 * index to the parent structure, shifted down by twelve. getMembreByName matches the
 * underscore-prefixed WL names and otherwise asks the parent. Both lookups return the live field
 * objects, so values written through them land in this instance, and GWDPGEOTRACKER's TABCONTENT
 * array builds one of these for each element.
 */
package com.evnenor.bnigeotracker.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDC_content extends WDStructure
{
	/**
	 * Fields are public and non-final, and both lookups read the field at call time: assigning a
	 * new object here is what later lookups return, while references handed out earlier still
	 * point at the old object.
	 */
	public WDObjet mWD__code=new WDChaineU();
	public WDObjet mWD__libelle=new WDChaineU();
	public WDObjet mWD__contact=new WDChaineU();
	public WDObjet mWD__longitude=new WDChaineU();
	public WDObjet mWD__latitude=new WDChaineU();
	public WDObjet mWD__adresse=new WDChaineU();
	public WDObjet mWD__code_banque=new WDChaineU();
	public WDObjet mWD__horaire_ouverture_ordinaire=new WDChaineU();
	public WDObjet mWD__horaire_ouverture_samedi=new WDChaineU();
	public WDObjet mWD__horaire_ouverture_dimanche=new WDChaineU();
	public WDObjet mWD__horaire_ouverture_ferie=new WDChaineU();
	/**
	 * This is the one integer member; it is index 11 and the last name tested in getMembreByName.
	 */
	public WDObjet mWD__statut=new WDEntier();
	/**
	 * Fills definitionMembre for indices 0 to 11 in field declaration order and returns true. Each
	 * member gets its Java field name and its WL name, which is the Java name without the leading
	 * mWD_, and is marked non-static and serialisable. Adding a member needs a new case here, a
	 * new name test in getMembreByName and a larger offset in the default branch.
	 */
	@Override
	protected boolean getMembreByIndex(int indice,WDClasse.Membre definitionMembre)
	{
		boolean bllRetour=true;
		switch (indice)
		{
			case 0 :
				definitionMembre.m_refMembre=mWD__code;
				definitionMembre.m_strNomMembre="mWD__code";
				definitionMembre.m_bStatique=false;
				definitionMembre.m_strNomMembreWL="_code";
				definitionMembre.m_bSerialisable=true;
				break;
			case 1 :
				definitionMembre.m_refMembre=mWD__libelle;
				definitionMembre.m_strNomMembre="mWD__libelle";
				definitionMembre.m_bStatique=false;
				definitionMembre.m_strNomMembreWL="_libelle";
				definitionMembre.m_bSerialisable=true;
				break;
			case 2 :
				definitionMembre.m_refMembre=mWD__contact;
				definitionMembre.m_strNomMembre="mWD__contact";
				definitionMembre.m_bStatique=false;
				definitionMembre.m_strNomMembreWL="_contact";
				definitionMembre.m_bSerialisable=true;
				break;
			case 3 :
				definitionMembre.m_refMembre=mWD__longitude;
				definitionMembre.m_strNomMembre="mWD__longitude";
				definitionMembre.m_bStatique=false;
				definitionMembre.m_strNomMembreWL="_longitude";
				definitionMembre.m_bSerialisable=true;
				break;
			case 4 :
				definitionMembre.m_refMembre=mWD__latitude;
				definitionMembre.m_strNomMembre="mWD__latitude";
				definitionMembre.m_bStatique=false;
				definitionMembre.m_strNomMembreWL="_latitude";
				definitionMembre.m_bSerialisable=true;
				break;
			case 5 :
				definitionMembre.m_refMembre=mWD__adresse;
				definitionMembre.m_strNomMembre="mWD__adresse";
				definitionMembre.m_bStatique=false;
				definitionMembre.m_strNomMembreWL="_adresse";
				definitionMembre.m_bSerialisable=true;
				break;
			case 6 :
				definitionMembre.m_refMembre=mWD__code_banque;
				definitionMembre.m_strNomMembre="mWD__code_banque";
				definitionMembre.m_bStatique=false;
				definitionMembre.m_strNomMembreWL="_code_banque";
				definitionMembre.m_bSerialisable=true;
				break;
			case 7 :
				definitionMembre.m_refMembre=mWD__horaire_ouverture_ordinaire;
				definitionMembre.m_strNomMembre="mWD__horaire_ouverture_ordinaire";
				definitionMembre.m_bStatique=false;
				definitionMembre.m_strNomMembreWL="_horaire_ouverture_ordinaire";
				definitionMembre.m_bSerialisable=true;
				break;
			case 8 :
				definitionMembre.m_refMembre=mWD__horaire_ouverture_samedi;
				definitionMembre.m_strNomMembre="mWD__horaire_ouverture_samedi";
				definitionMembre.m_bStatique=false;
				definitionMembre.m_strNomMembreWL="_horaire_ouverture_samedi";
				definitionMembre.m_bSerialisable=true;
				break;
			case 9 :
				definitionMembre.m_refMembre=mWD__horaire_ouverture_dimanche;
				definitionMembre.m_strNomMembre="mWD__horaire_ouverture_dimanche";
				definitionMembre.m_bStatique=false;
				definitionMembre.m_strNomMembreWL="_horaire_ouverture_dimanche";
				definitionMembre.m_bSerialisable=true;
				break;
			case 10 :
				definitionMembre.m_refMembre=mWD__horaire_ouverture_ferie;
				definitionMembre.m_strNomMembre="mWD__horaire_ouverture_ferie";
				definitionMembre.m_bStatique=false;
				definitionMembre.m_strNomMembreWL="_horaire_ouverture_ferie";
				definitionMembre.m_bSerialisable=true;
				break;
			case 11 :
				definitionMembre.m_refMembre=mWD__statut;
				definitionMembre.m_strNomMembre="mWD__statut";
				definitionMembre.m_bStatique=false;
				definitionMembre.m_strNomMembreWL="_statut";
				definitionMembre.m_bSerialisable=true;
				break;
			// Indices past the own members are renumbered for the parent, so index 13 becomes
			// parent index 1, and the parent's answer becomes the result.
			default:bllRetour=super.getMembreByIndex(indice-12,definitionMembre);
		}
		return bllRetour;
	}
	/**
	 * Compares nomMembre case-sensitively against WL names only, so "_code" finds mWD__code, but
	 * "mWD__code" or "_CODE" falls through to the parent. A null name throws NullPointerException
	 * at the first equals call.
	 */
	@Override
	protected WDObjet getMembreByName(String nomMembre)
	{
		WDObjet refRetour=null;
		if (nomMembre.equals("_code"))
		{
			refRetour=mWD__code;
		}
		else
		{
			if (nomMembre.equals("_libelle"))
			{
				refRetour=mWD__libelle;
			}
			else
			{
				if (nomMembre.equals("_contact"))
				{
					refRetour=mWD__contact;
				}
				else
				{
					if (nomMembre.equals("_longitude"))
					{
						refRetour=mWD__longitude;
					}
					else
					{
						if (nomMembre.equals("_latitude"))
						{
							refRetour=mWD__latitude;
						}
						else
						{
							if (nomMembre.equals("_adresse"))
							{
								refRetour=mWD__adresse;
							}
							else
							{
								if (nomMembre.equals("_code_banque"))
								{
									refRetour=mWD__code_banque;
								}
								else
								{
									if (nomMembre.equals("_horaire_ouverture_ordinaire"))
									{
										refRetour=mWD__horaire_ouverture_ordinaire;
									}
									else
									{
										if (nomMembre.equals("_horaire_ouverture_samedi"))
										{
											refRetour=mWD__horaire_ouverture_samedi;
										}
										else
										{
											if (nomMembre.equals("_horaire_ouverture_dimanche"))
											{
												refRetour=mWD__horaire_ouverture_dimanche;
											}
											else
											{
												if (nomMembre.equals("_horaire_ouverture_ferie"))
												{
													refRetour=mWD__horaire_ouverture_ferie;
												}
												else
												{
													if (nomMembre.equals("_statut"))
													{
														refRetour=mWD__statut;
													}
													else
													{
														// Any unmatched name gets whatever the parent
														// returns.
														refRetour=super.getMembreByName(nomMembre);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return refRetour;
	}
}
