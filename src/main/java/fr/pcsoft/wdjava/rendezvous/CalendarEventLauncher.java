/*
 * Asynchronous operation that launches a calendar activity on the Events content URI, prefilled
 * from a WDRendezVous. onStart puts the calendar, the start and end timestamps, the description,
 * the location and a comma-joined guest list into the intent, then takes a fresh launch id. It
 * starts the activity and then registers an ActivityResultReceiver, which later calls
 * deliverResult and finish.
 */
package fr.pcsoft.wdjava.rendezvous;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.utils.AsyncOperation;
import fr.pcsoft.wdjava.core.utils.StringUtils;

class CalendarEventLauncher extends AsyncOperation
{
	/**
	 * Action and extra keys read by onStart, built once by the static initializer.
	 */
	private static final String[] S;
	// -----------------------------------------------------------------------
	final    WDRendezVous rendezVous;
	final    Activity     activity;
	// -----------------------------------------------------------------------
	
	CalendarEventLauncher(WDRendezVous pRendezVous,Activity pActivity)
	{
		rendezVous=pRendezVous;
		activity=pActivity;
	}
	
	// Transmet le résultat depuis le récepteur de l'activité
	static void deliverResult(CalendarEventLauncher pLauncher, Object pResult)
	{
		// The receiver passes its launch id here, so that id becomes the operation's result.
		pLauncher.setResult(pResult);
	}
	
	/**
	 * XORs each char in place with a key chosen by its index modulo 5, then interns the resulting
	 * string.
	 */
	private static String decode(char[] pChars)
	{
		int length = pChars.length;
		for (int i = 0; length > i; i++)
		{
			char c = pChars[i];
			int key;
			switch (i % 5)
			{
				case 0:
					key = 117;
					break;
				case 1:
					key = 127;
					break;
				case 2:
					key = 79;
					break;
				case 3:
					key = 104;
					break;
				default:
					key = 33;
					break;
			}
			pChars[i] = (char) (key ^ c);
		}
		return new String(pChars).intern();
	}
	
	private static char[] toChars(String s)
	{
		char[] chars = s.toCharArray();
		if (chars.length < 2)
			chars[0] ^= 0x21;
		return chars;
	}
	
	@Override
	protected void onStart()
	{
		Intent tmpUIEventIntent = new Intent(S[2]);
		tmpUIEventIntent.setData(CalendarContract.Events.CONTENT_URI);
		
		// Récupération des paramètres par défaut
		if (rendezVous.calendrier != null)
			tmpUIEventIntent.putExtra(S[5],rendezVous.calendrier);
		// Without data none of these four extras is set; with data all four are set, even when the
		// text is empty.
		if (rendezVous.data != null)
			tmpUIEventIntent.putExtra(S[7], RendezVousData.getDateDeb(rendezVous.data).toTimestamp())
							.putExtra(S[8], RendezVousData.getDateFin(rendezVous.data).toTimestamp())
							.putExtra(S[1], RendezVousData.getDescription(rendezVous.data))
							.putExtra(S[3], RendezVousData.getLieu(rendezVous.data));

		if (!StringUtils.isEmpty(rendezVous.invites))
		{
			ContentValues invitations[]=WDRendezVous.getAttendees(rendezVous, -1L);
			if (invitations!=null && invitations.length>0)
			{
				String invite;
				// Les invités sont passés ensemble, séparés par des virgules
				StringBuilder tmpInvites=new StringBuilder();
				for(int i=0;i<invitations.length;i++)
				{
					invite=invitations[i].getAsString(S[4]);
					if (StringUtils.isEmpty(invite))
						invite=invitations[i].getAsString(S[9]);
					if (!StringUtils.isEmpty(invite))
						tmpInvites.append(tmpInvites.length()>0 ? "," : "").append(invite);
				}
				if (tmpInvites.length()>0)
					tmpUIEventIntent.putExtra(S[6],tmpInvites.toString());
			}
		}
		// A newer launch replaces this id as the latest, so this launch's receiver then delivers
		// nothing.
		long launchId=WDRendezVous.getNextId();
		
		ActivityResultReceiver receiver = new ActivityResultReceiver(this, launchId);

		activity.startActivityForResult(tmpUIEventIntent, 4106 /*ACTIVITY_RESULT_APP*/);
		
		// Registered after the launch; the receiver unregisters itself on its first broadcast.
		activity.registerReceiver(receiver, new IntentFilter(S[0]));
	}

	static
	{
		S=(new String[] {
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars(""))
	});
	}
}
