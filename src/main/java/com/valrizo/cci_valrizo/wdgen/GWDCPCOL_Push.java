package com.valrizo.cci_valrizo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Collection de procédures COL_Push: the procedures that initProjet hands to the push
 * notification service.
 */
public class GWDCPCOL_Push
{
	/**
	 * ActivationNotifPush: called once the service has answered the activation request.
	 * @param vWD_bActivation Whether push notifications are active.
	 * @param vWD_sIdentifiant The device's identifier when active, else the error.
	 */
	public static void fWD_activationNotifPush(WDObjet vWD_bActivation, WDObjet vWD_sIdentifiant)
	{
		// Si PAS bActivation alors Info(...)
		if (vWD_bActivation.getBoolean() == false)
		{
			WDAPIDialogue.info("Les notifications push n'ont pas pu être activées : " + vWD_sIdentifiant.getString()) ;
		}
	}

	/**
	 * RéceptionNotifPush: called for each notification that reaches the application.
	 * @param vWD_Notification The notification received.
	 */
	public static void fWD_receptionNotifPush(WDObjet vWD_Notification)
	{
		// Info(Notification..Titre, Notification..Message)
		WDAPIDialogue.info(vWD_Notification.getProp(EWDPropriete.PROP_TITRE).getString() + "\n" + vWD_Notification.getProp(EWDPropriete.PROP_CONTENU).getString()) ;
	}
}
