package fr.pcsoft.wdjava.core.util;

/**
 * Correspondance entre l'ordinal d'un DeviceType et le cas traité par DeviceInfo.isDeviceType.
 */
final class DeviceTypeMap
{
	static final int[] ordinalMap = new int[DeviceType.values().length];

	static
	{
		for (DeviceType type : DeviceType.values())
		{
			ordinalMap[type.ordinal()] = type.ordinal() + 1;
		}
	}
}
