package fr.pcsoft.wdjava.core.ressources;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;

import java.io.InputStream;

/**
 * Lecture des fichiers intégrés au projet (ressources Android associées par declarerRessources).
 */
public final class ResourceLoader
{
	/** @return le flux de la ressource associée au chemin source, ou null. */
	public static InputStream getResourceStream(String pChemin)
	{
		WDProjet projet = WDProjet.getInstance();
		int id = projet != null ? projet.getIdFichierAssocie(pChemin) : 0;
		return id != 0 ? WDAppManager.getContext().getResources().openRawResource(id) : null;
	}
}
