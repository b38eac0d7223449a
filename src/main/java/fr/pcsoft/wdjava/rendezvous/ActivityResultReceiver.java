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
	final long                  nextId;
	
	ActivityResultReceiver(CalendarEventLauncher pLauncher,long pIdActivity)
	{
		launcher=pLauncher;
		nextId=pIdActivity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent)
	{
		try
		{
			if(WDRendezVous.access$1500(nextId))
				CalendarEventLauncher.deliverResult(launcher, nextId);
		}
		finally
		{
			launcher.activity.unregisterReceiver(this);
			launcher.finish();
		}
	}
}
