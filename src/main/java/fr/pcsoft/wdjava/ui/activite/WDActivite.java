package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Activité de démarrage : crée le lanceur du projet (méta-donnée "lanceur" du manifeste),
 * appelle init() puis run(), qui ouvre la première fenêtre.
 */
public class WDActivite extends Activity
{
	@Override
	protected void onCreate(Bundle pEtat)
	{
		super.onCreate(pEtat);
		WDAppManager.setActiviteEnCours(this);
		try
		{
			String lanceur = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("lanceur");
			WDAbstractLanceur instance = (WDAbstractLanceur) Class.forName(lanceur).getDeclaredConstructor().newInstance();
			instance.init();
			instance.run();
		}
		catch (ReflectiveOperationException | PackageManager.NameNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** Touche retour : ferme la fenêtre fille à l'écran ; sur la première fenêtre, Android quitte l'activité. */
	@Override
	public void onBackPressed()
	{
		WDProjet projet = WDProjet.getInstance();
		if (projet != null && projet.isFenetreMereOuverte())
		{
			projet.fermerFenetre(projet.getFenetreEnCours());
			return;
		}
		super.onBackPressed();
	}

	@Override
	protected void onDestroy()
	{
		if (WDAppManager.getActiviteEnCours() == this)
		{
			WDAppManager.setActiviteEnCours(null);
		}
		super.onDestroy();
	}
}
