package fr.pcsoft.wdjava.core.version.requirement;

/**
 * Version minimale d'Android requise par une fonctionnalité.
 */
public enum VersionRequirement
{
	WEB_SERVICES(9);

	public final int apiLevel;

	VersionRequirement(int pApiLevel)
	{
		apiLevel = pApiLevel;
	}
}
