package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.serial.SerialFactory;
import fr.pcsoft.wdjava.core.serial.SerialVisitor;

/**
 * Sérialise / Désérialise (format 1024 : JSON, 256 : binaire refusé, autre : XML).
 */
public final class WDAPISerialise
{
	private static SerialVisitor getVisiteur(WDObjet pValeur)
	{
		SerialVisitor visiteur = pValeur.checkType(SerialVisitor.class);
		if (visiteur == null)
		{
			WDErreurManager.raise(new String[]{pValeur.getNomType(), "n'est pas sérialisable"});
		}
		return visiteur;
	}

	/** Écrit la source dans la destination (chaîne ou buffer). */
	public static void serialise(WDObjet pSource, WDObjet pDestination, int pFormat)
	{
		SerialFactory.createWriter(pFormat).serialize(getVisiteur(pSource), pDestination);
	}

	/** Remplit la destination (structure, tableau...) depuis le texte de la source. */
	public static void deserialise(WDObjet pDestination, WDObjet pSource, int pFormat)
	{
		SerialFactory.createReader(pFormat).deserialize(pSource, getVisiteur(pDestination));
	}
}
