package fr.pcsoft.wdjava.ws.value;

/** Version SOAP d'un appel. */
public enum ConnectionMode
{
	SOAP_1_1, SOAP_1_2
}
