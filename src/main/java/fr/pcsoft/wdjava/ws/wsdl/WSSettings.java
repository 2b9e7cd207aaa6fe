package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.value.ConnectionMode;

/**
 * Réglages communs aux opérations d'une liaison SOAP.
 */
public final class WSSettings
{
	public final ConnectionMode mode;
	public final BodyStyle bodyStyle;

	WSSettings(ConnectionMode pMode, BodyStyle pStyle)
	{
		mode = pMode;
		bodyStyle = pStyle;
	}
}
