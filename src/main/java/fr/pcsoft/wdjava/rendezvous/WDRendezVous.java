package fr.pcsoft.wdjava.rendezvous;

import android.content.ContentValues;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.utils.StringHelper;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.util.EnumMap;
import java.util.Map;

/**
 * An appointment. Its properties are kept as copies of the values given; an unset one reads as empty
 * (false, 0, no repetition; the dates read as now). The invitees are one a line, each "name", "address"
 * or "name&lt;tab&gt;address".
 */
public class WDRendezVous extends WDObjet {

    /** The last id given to a launch of the device's calendar. */
    private static long dernierId;

    private final Map<EWDPropriete, WDObjet> proprietes = new EnumMap<>(EWDPropriete.class);
    /** The event's data in the device's calendar, when it comes from there. */
    RendezVousData data;
    /** The id of the device's calendar that holds the event, or null for the default one. */
    Long calendrier;
    String invites = "";
    PropertyChangeListener listener;

    public WDRendezVous() {
    }

    /** A copy of the value, of the type of the property. */
    private static WDObjet copie(EWDPropriete propriete, WDObjet valeur) {
        switch (propriete) {
            case PROP_DATEDEBUT:
            case PROP_DATEFIN:
                return valeur == null ? new WDDateHeure() : new WDDateHeure(valeur.getString());
            case PROP_JOURNEEENTIERE:
            case PROP_AVECREPETITION:
                return new WDBooleen(valeur != null && valeur.getBoolean());
            case PROP_IMPORTANCE:
                return new WDEntier(valeur == null ? 0 : valeur.getInt());
            case PROP_REPETITION:
                return valeur == null ? new WDRepetition() : valeur.getClone();
            default:
                return new WDChaineU(valeur == null ? "" : valeur.getString());
        }
    }

    @Override
    public WDObjet getProp(EWDPropriete propriete) {
        if (propriete == EWDPropriete.PROP_INVITE) {
            return new WDChaineU(invites);
        }
        WDObjet valeur = proprietes.get(propriete);
        return valeur != null ? valeur : copie(propriete, null);
    }

    @Override
    public void setProp(EWDPropriete propriete, WDObjet valeur) {
        if (propriete == EWDPropriete.PROP_INVITE) {
            invites = valeur.getString();
        } else {
            proprietes.put(propriete, copie(propriete, valeur));
        }
    }

    public boolean isJourneeEntiere() {
        return getProp(EWDPropriete.PROP_JOURNEEENTIERE).getBoolean();
    }

    /** The id of the event in the device's calendar (its numeric PROP_ID), or 0. */
    long getEventId() {
        try {
            return Long.parseLong(getProp(EWDPropriete.PROP_ID).getString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A new id for a launch of the device's calendar. */
    static synchronized long getNextId() {
        return ++dernierId;
    }

    /** Whether the id is the one of the last launch of the device's calendar. */
    static synchronized boolean isLastLaunchId(long id) {
        return id == dernierId;
    }

    /** The attendees of the appointment in the device's calendar, one for each invitee; an event id below 0 is left out. */
    static ContentValues[] getAttendees(WDRendezVous rdv, long eventId) {
        if (StringHelper.isNullOrEmpty(rdv.invites)) {
            return new ContentValues[0];
        }
        String[] invites = StringHelper.split(rdv.invites);
        ContentValues[] participants = new ContentValues[invites.length];
        for (int i = 0; i < invites.length; i++) {
            String[] parts = StringUtils.split(invites[i]);
            participants[i] = new ContentValues();
            participants[i].put(CalendarContract.Attendees.ATTENDEE_NAME, parts.length > 1 ? parts[0] : "");
            participants[i].put(CalendarContract.Attendees.ATTENDEE_EMAIL, parts[parts.length - 1]);
            if (eventId >= 0) {
                participants[i].put(CalendarContract.Attendees.EVENT_ID, eventId);
            }
        }
        return participants;
    }

    @Override
    public WDObjet getClone() {
        WDRendezVous rdv = new WDRendezVous();
        proprietes.forEach((p, v) -> rdv.proprietes.put(p, copie(p, v)));
        rdv.invites = invites;
        rdv.calendrier = calendrier;
        rdv.data = data == null ? null : data.copy();
        rdv.listener = listener;
        return rdv;
    }
}
