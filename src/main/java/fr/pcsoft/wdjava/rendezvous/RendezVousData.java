/*
 * In-memory copy of an event's fields for WDRendezVous. It is filled either with defaults (the
 * current hour to one hour later, in the device time zone) or from a Cursor row converted into the
 * event's own zone. WDRendezVous reads and writes the fields only through static accessors that
 * take the instance as an argument, and each setter returns the value it stores. Text fields start
 * non-null; clear() nulls them, and copy() makes a shallow clone.
 */
package fr.pcsoft.wdjava.rendezvous;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.DateConverter;
import fr.pcsoft.wdjava.core.allocation.Allocator;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.utils.DateTimeUtils;
import fr.pcsoft.wdjava.database.cursor.CursorHelper;

import java.util.Date;
import java.util.TimeZone;

/**
 * Données de l'évènement utilisées par WDRendezVous,
 * permettant de pré charger en mémoire les données de l'évènement.
 */
class RendezVousData implements Cloneable
{
	/**
	 * Keys passed to CursorHelper for each column read, built once by the static initializer.
	 */
	private static final String[] S;
	
	// -----------------------------------------------------------------------
	//                       [Début] Propriétés internes
	// -----------------------------------------------------------------------
	private String                 titre        = "";
	private String                 description  = "";
	private WDDateHeure            dateDeb      = null;
	private WDDateHeure            dateFin      = null;
	private String                 fuseauHoraire= "";
	private String                 lieu         = "";
	private boolean                journeeEntiere    = false;
	// -----------------------------------------------------------------------
	//                        [Fin] Propriétés internes
	// -----------------------------------------------------------------------
	
	private RendezVousData()
	{
		// Date de début sans minutes, secondes ni millisecondes
		dateDeb=(WDDateHeure)Allocator.allocate(/* TYPEDATEHEURE_ */26,DateTimeUtils.now());
		dateDeb.setMinute(0);
		dateDeb.setSeconde(0);
		dateDeb.setMilliSeconde(0);
		
		// The end is placed an hour after the start, which is truncated to the hour: at
		// 14:37:12.500 they become 14:00:00.000 and 15:00:00.000.
		dateFin=(WDDateHeure)dateDeb.getClone();
		dateFin.addHours(1);

		fuseauHoraire=TimeZone.getDefault().getID();
	}
	
	/**
	 * The flag picks the start and end keys: true reads S[4] and S[0], false reads S[2] and S[7];
	 * both pairs go through the same time zone conversion.
	 */
	private RendezVousData(Cursor pInstance, boolean pigaliteDebutFinEvent)
	{
		// Récupération des propriétés
		titre=CursorHelper.getString(pInstance, S[1]);
		// Null columns become empty strings, so getters return non-null text until clear() is
		// called.
		if (titre == null)
			titre="";
		
		description=CursorHelper.getString(pInstance, S[8]);
		if (description == null)
			description="";
		
		fuseauHoraire=CursorHelper.getString(pInstance, S[5]);
		// A missing zone falls back to the device default; an unrecognised ID makes
		// TimeZone.getTimeZone return GMT.
		if (fuseauHoraire == null)
			fuseauHoraire = TimeZone.getDefault().getID();
		TimeZone tmpFH=TimeZone.getTimeZone(fuseauHoraire);
		
		lieu=CursorHelper.getString(pInstance, S[6]);
		if (lieu == null)
			lieu="";

		journeeEntiere=CursorHelper.getBoolean(pInstance, S[3]);

		long lDateDeb=CursorHelper.getLong(pInstance, pigaliteDebutFinEvent?S[4]:S[2]);
		// The column value is taken as milliseconds since the epoch and converted in the event's
		// zone, not the device's.
		dateDeb=(WDDateHeure)Allocator.allocate(/* TYPEDATEHEURE_ */26,DateConverter.convert(new Date(lDateDeb), tmpFH));
		long lDateFin=CursorHelper.getLong(pInstance, pigaliteDebutFinEvent?S[0]:S[7]);
		dateFin = (WDDateHeure)Allocator.allocate(/* TYPEDATEHEURE_ */26,DateConverter.convert(new Date(lDateFin),tmpFH));
	}
	
	// Constructeurs accessibles depuis WDRendezVous
	RendezVousData(Cursor pInstance, boolean pigaliteDebutFinEvent, DeferredPropertyNotifier pNotifier)
	{
		// Package-visible constructor for cursor reads; all the work happens in the private
		// constructor.
		this(pInstance, pigaliteDebutFinEvent);
	}
	
	RendezVousData(DeferredPropertyNotifier pNotifier)
	{
		// Package-visible constructor for a new appointment with default values.
		this();
	}
	
	// Accès aux propriétés internes
	static WDDateHeure getDateDeb(RendezVousData pData)
	{
		return pData.dateDeb;
	}
	
	static WDDateHeure setDateDeb(RendezVousData pData, WDDateHeure pDateDeb)
	{
		// Setters store the reference as given, with no check; null is accepted and returned.
		pData.dateDeb = pDateDeb;
		return pDateDeb;
	}
	
	static WDDateHeure getDateFin(RendezVousData pData)
	{
		return pData.dateFin;
	}
	
	static WDDateHeure setDateFin(RendezVousData pData, WDDateHeure pDateFin)
	{
		pData.dateFin = pDateFin;
		return pDateFin;
	}
	
	static boolean isJourneeEntiere(RendezVousData pData)
	{
		return pData.journeeEntiere;
	}
	
	static boolean setJourneeEntiere(RendezVousData pData, boolean pJourneeEntiere)
	{
		pData.journeeEntiere = pJourneeEntiere;
		return pJourneeEntiere;
	}
	
	static String getFuseauHoraire(RendezVousData pData)
	{
		return pData.fuseauHoraire;
	}
	
	static String setFuseauHoraire(RendezVousData pData, String pFuseauHoraire)
	{
		pData.fuseauHoraire = pFuseauHoraire;
		return pFuseauHoraire;
	}
	
	static String getTitre(RendezVousData pData)
	{
		return pData.titre;
	}
	
	static String setTitre(RendezVousData pData, String pTitre)
	{
		pData.titre = pTitre;
		return pTitre;
	}
	
	static String getDescription(RendezVousData pData)
	{
		return pData.description;
	}
	
	static String setDescription(RendezVousData pData, String pDescription)
	{
		pData.description = pDescription;
		return pDescription;
	}
	
	static String getLieu(RendezVousData pData)
	{
		return pData.lieu;
	}
	
	static String setLieu(RendezVousData pData, String pLieu)
	{
		pData.lieu = pLieu;
		return pLieu;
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
					key = 49;
					break;
				case 1:
					key = 55;
					break;
				case 2:
					key = 8;
					break;
				case 3:
					key = 90;
					break;
				default:
					key = 124;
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
			chars[0] ^= 0x7c;
		return chars;
	}
	
	public void clear()
	{
		// Only the text fields are nulled, so their getters may return null afterwards; the dates
		// and the all-day flag are kept.
		titre=null;
		description = null;
		lieu=null;
		fuseauHoraire=null;
	}
	
	public RendezVousData copy()
	{
		try
		{
			// Object.clone copies fields shallowly, so the dateDeb and dateFin objects are shared
			// with the original. Mutating one changes both, while a set* call replaces the
			// reference in only one.
			return (RendezVousData)super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			// Not reached, since the class implements Cloneable; callers would receive null.
			return null;
		}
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
				decode(toChars(""))
	});
	}
}
