/*
 * Receiver tied to one launch. On a broadcast it hands its launch id to the launcher as the result
 * only if that id is still the latest, then always unregisters itself and finishes the launcher.
 */
package fr.pcsoft.wdjava.rendezvous;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/***
 * Classe liée au lancement d'activité vers l'application de gestion de l'agenda du device
 */
class ActivityResultReceiver extends BroadcastReceiver
{
	final CalendarEventLauncher launcher;
	final long                  launchId;
	
	ActivityResultReceiver(CalendarEventLauncher pLauncher,long pLaunchId)
	{
		launcher=pLauncher;
		launchId=pLaunchId;
	}
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		try
		{
			// An older launch still cleans up in the finally block but delivers nothing.
			if(WDRendezVous.isLastLaunchId(launchId))
				CalendarEventLauncher.deliverResult(launcher, launchId);
		}
		finally
		{
			launcher.activity.unregisterReceiver(this);
			launcher.finish();
		}
	}
}
