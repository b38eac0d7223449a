package fr.pcsoft.wdjava.rendezvous;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.poo.collection.ChildCollection;

import java.util.ArrayList;

/**
 * Classe représentant la collection associée à l'objet rdvAgenda
 * afin de gérer les rappels attachés à un RDV
 *
 */
public class ReminderCollection extends ChildCollection<WDRendezVous, WDRappelRDV> 
{
	private static final String[] S;

	/*
	 * Constructeur par défaut
	 */
	public ReminderCollection(WDRendezVous pRendezVous)
	{
		super(pRendezVous);
	}
	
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
					key = 2;
					break;
				case 1:
					key = 107;
					break;
				case 2:
					key = 20;
					break;
				case 3:
					key = 63;
					break;
				default:
					key = 94;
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
			chars[0] ^= 0x5e;
		return chars;
	}
	
	/**
	 * Permet de filtrer la liste des rappels basée sur l'identifiant du RDV 
	 */
	@Override
	protected Cursor query(WDRendezVous pParent)
	{
		Cursor tmpCursor=null;
		long lIdRdv=pParent.getEventId();
		if(lIdRdv > 0)
		{
			//_Reminders by identifier
			ContentResolver tmpContentResolver=WDAppManager.getContentResolver();
			tmpCursor=tmpContentResolver.query(CalendarContract.Reminders.CONTENT_URI,
											   new String[]{S[3],S[1],S[2] },
											   S[0],
											   new String[] { String.valueOf(lIdRdv) },
											   null);
		}
		return tmpCursor;
    }
	

	
	@Override
	public Class<WDRappelRDV> getElementClass()
	{
		return WDRappelRDV.class;
	}

	
	@Override
	protected WDRappelRDV readElement(Cursor pCursor)
	{
		return new WDRappelRDV(pCursor);
	}
	
	
	@Override
	public int getTypeCode()
	{
		return 2028;
	}
	
	
	@Override
	public WDObjet createElement()
	{
		return new WDRappelRDV();
	}

	/**
	 * Clonage de la collection pour un nouveau RDV
	 */
	public ReminderCollection copy(WDRendezVous pNewParent)
	{
		ReminderCollection c=new ReminderCollection(pNewParent);
		if (elements!=null) {
			// Récupère la liste des rappels liés directement éventuellement déjà lus
			c.elements=new ArrayList<WDRappelRDV>(elements.size());
			for (WDRappelRDV rappel:elements) {
				c.elements.add((WDRappelRDV)rappel.getClone());
			}
		}
		return c;
	}

	
	static
	{
		S=(new String[] {
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars("")),
				decode(toChars(""))
	});
	}

}
