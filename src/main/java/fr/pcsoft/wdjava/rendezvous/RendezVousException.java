/*
 * WDException subclass whose two constructors pass a message, or a title and a message, straight
 * to WDException.
 */
package fr.pcsoft.wdjava.rendezvous;

import fr.pcsoft.wdjava.core.exception.WDException;

public class RendezVousException  extends WDException
{
	public RendezVousException(String pMessageErreur)
	{
		super(pMessageErreur);
	}
	public RendezVousException(String pTitreErreur,String pMessageErreur)
	{
		super(pTitreErreur,pMessageErreur);
	}
}
