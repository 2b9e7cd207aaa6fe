/*
 * Tests the marking window: opening it from an agency row, an ATM row or the empty-marking button,
 * filling the coordinates from simulated GPS positions, the GPS-off error, and validation. Rows
 * are opened with cliquerLigne on the home lists after seConnecter, and ouvrirAgence checks that
 * the marking window became current. Validation either stops on a missing field with a toast and
 * nothing sent, or sends the marking, closes the window and shows the change in the reloaded home
 * list.
 */
package com.evnenor.bnigeotracker.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;

import fr.pcsoft.wdjava.core.application.WDProjet;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * FEN_MARQUAGE : ouverture d'une agence, d'un DAB ou d'un nouveau marquage, GPS, validation par GEOCRUD.
 */
public class MarquageTest extends AppliTestBase
{
	/**
	 * Opens the first agency row; one idle pass is enough for the marking window to become
	 * current.
	 */
	private GWDFFEN_MARQUAGE ouvrirAgence(GWDFFEN_ACCUEIL pAccueil) throws Exception
	{
		pAccueil.mWD_ZR_agencelist.cliquerLigne(1);
		attendre(() -> true);
		assertSame(GWDPGEOTRACKER.instance.mWD_FEN_MARQUAGE, WDProjet.getInstance().getFenetreEnCours());
		return GWDPGEOTRACKER.instance.mWD_FEN_MARQUAGE;
	}

	/**
	 * The same location service that AppliTestBase enabled GPS on, so the tests can disable it or
	 * push positions through it.
	 */
	private static LocationManager localisation()
	{
		return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Application.LOCATION_SERVICE);
	}

	@Test
	public void agenceOuverteRemplitLeFormulaire() throws Exception
	{
		GWDFFEN_MARQUAGE marquage = ouvrirAgence(seConnecter());
		assertEquals("Agence Plateau", marquage.mWD_SAI_NOM.getString());
		// The code combo stores the code as its memorised value, while the type combo is read by
		// its displayed text.
		assertEquals("AG001", marquage.mWD_COMBO_codeagence.getValeurMemorisee().getString());
		assertEquals("AGENCE", marquage.mWD_COMBO_typequip.getValeurAffichee().getString());
		// The coordinate labels hold text exactly as written, so "5.3200" keeps its trailing
		// zeros.
		assertEquals("5.3200", marquage.mWD_LIB_latitudeinput.getString());
		assertEquals("-4.02", marquage.mWD_LIB_longituteinput.getString());
		assertEquals("2720201010", marquage.mWD_SAI_contact.getString());
		assertEquals("08:00", marquage.mWD_hod.getValeurAffichee().getString());
		assertEquals("17:00", marquage.mWD_hof.getValeurAffichee().getString());
		assertEquals("09:00", marquage.mWD_hsd.getValeurAffichee().getString());
		assertEquals("12:00", marquage.mWD_hsf.getValeurAffichee().getString());
		// The hour fields are visible for an agency; the ATM test below checks that they are
		// hidden.
		assertTrue(marquage.mWD_hdd.isAffiche());
	}

	@Test
	public void dabMasqueLesHorairesEtNouveauMarquageCommenceSurAgence() throws Exception
	{
		GWDFFEN_ACCUEIL accueil = seConnecter();
		cliquer(GWDPGEOTRACKER.instance.mWD_FI_MENU.mWD_BTN_DAB);
		attendre(() -> accueil.mWD_ZR_dablist.getNbLignes() == 2);
		// Row 2 of the ATM list, whose stored code is DAB002.
		accueil.mWD_ZR_dablist.cliquerLigne(2);
		GWDFFEN_MARQUAGE marquage = GWDPGEOTRACKER.instance.mWD_FEN_MARQUAGE;
		assertEquals("DAB", marquage.mWD_COMBO_typequip.getValeurAffichee().getString());
		assertEquals("DAB002", marquage.mWD_COMBO_codeagence.getValeurMemorisee().getString());
		assertFalse(marquage.mWD_hod.isAffiche());
		// Touche retour : FEN_MARQUAGE se ferme, FEN_ACCUEIL revient et l'application continue
		m_activite.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		m_activite.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertSame(accueil, WDProjet.getInstance().getFenetreEnCours());
		assertFalse(m_activite.get().isFinishing());

		// The empty-marking button reuses the same window object, reset to the agency type with
		// visible hours and an empty name.
		cliquer(accueil.mWD_BTN_SansNom1);
		assertSame(marquage, WDProjet.getInstance().getFenetreEnCours());
		assertEquals("AGENCE", marquage.mWD_COMBO_typequip.getValeurAffichee().getString());
		assertTrue(marquage.mWD_hod.isAffiche());
		assertEquals("", marquage.mWD_SAI_NOM.getString());
	}

	@Test
	public void positionGpsRemplitLesCoordonnees() throws Exception
	{
		GWDFFEN_MARQUAGE marquage = ouvrirAgence(seConnecter());
		Location position = new Location(LocationManager.GPS_PROVIDER);
		position.setLatitude(5.36);
		position.setLongitude(-3.99);
		position.setTime(System.currentTimeMillis());
		// The simulated fix goes through the enabled GPS provider; the labels are filled later,
		// hence the wait on the latitude text.
		shadowOf(localisation()).simulateLocation(position);
		attendre(() -> marquage.mWD_LIB_latitudeinput.getString().equals("5.36"));
		assertEquals("-3.99", marquage.mWD_LIB_longituteinput.getString());

		// Actualiser : la jauge tourne jusqu'à la position demandée (CB_CoordonéesAcquises)
		marquage.mWD_LIB_latitudeinput.setValeur("");
		cliquer(marquage.mWD_BTN_Actualiser);
		// The gauge is shown as soon as the click returns and hides once the position arrives.
		assertTrue(marquage.mWD_JAUGE_NativeCirculaire.isAffiche());
		attendre(() -> !marquage.mWD_JAUGE_NativeCirculaire.isAffiche());
		assertEquals("5.36", marquage.mWD_LIB_latitudeinput.getString());
	}

	@Test
	public void gpsEteintAfficheUneErreur() throws Exception
	{
		GWDFFEN_ACCUEIL accueil = seConnecter();
		// GPS is switched off after login, so only the opening of the marking window meets the
		// error.
		shadowOf(localisation()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		accueil.mWD_ZR_agencelist.cliquerLigne(1);
		attendre(() -> true);
		assertTrue(dernierMessage().startsWith("Le GPS n'est pas en état de fonctionner."));
	}

	@Test
	public void validerSansNomAfficheLeToastEtNEnvoieRien() throws Exception
	{
		GWDFFEN_MARQUAGE marquage = ouvrirAgence(seConnecter());
		saisir(marquage.mWD_SAI_NOM, "");
		cliquer(marquage.mWD_BTN_VALIDER);
		attendre(() -> true);
		assertEquals("Veuillez renseigner tous les champs svp *", ShadowToast.getTextOfLatestToast());
		// gsPostagence stays empty, which shows that no marking was posted.
		assertEquals("", GWDPGEOTRACKER.vWD_gsPostagence.getString());
		assertSame(marquage, WDProjet.getInstance().getFenetreEnCours());
	}

	@Test
	public void validerEnvoieLeMarquageFermeEtLaListeLeMontre() throws Exception
	{
		GWDFFEN_ACCUEIL accueil = seConnecter();
		GWDFFEN_MARQUAGE marquage = ouvrirAgence(accueil);
		saisir(marquage.mWD_SAI_NOM, "Agence Plateau Nord");
		saisir(marquage.mWD_hof, "18:30");
		cliquer(marquage.mWD_BTN_VALIDER);
		// No wait: the confirmation and the return to the home window happen within the click.
		assertEquals("Mise à jour effectuée", dernierMessage());
		assertSame(accueil, WDProjet.getInstance().getFenetreEnCours());
		// The list is reloaded after the update, so the test polls until row 1 shows the new name,
		// then checks the new time in column 9.
		attendre(() -> accueil.mWD_ZR_agencelist.getValeur(1, 2).getString().equals("Agence Plateau Nord"));
		assertEquals("18:30", accueil.mWD_ZR_agencelist.getValeur(1, 9).getString());
	}
}
