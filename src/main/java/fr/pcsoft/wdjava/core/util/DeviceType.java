package fr.pcsoft.wdjava.core.util;

/**
 * Modèles d'appareils reconnus par DeviceInfo.isDeviceType.
 */
public enum DeviceType
{
	EMULATEUR,
	MODELE_1,
	MODELE_2,
	MODELE_3,
	MODELE_4,
	MODELE_5
}
