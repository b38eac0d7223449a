/*
 * Converts an appointment between a WDRendezVous and a calendar node made of one attached
 * component per property. The constructor walks TYPES in order, builds each component through
 * CalendarCodec's factory, loads it from the matching appointment property and attaches it when
 * non-empty, while the invite string is split into one InviteeEntry per item. toRendezVous goes
 * the other way: each non-invitee component stores itself into a new WDRendezVous, and the
 * invitees are joined back into one invite string. All-day appointments travel as start and end
 * dates without a time part.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.rendezvous.WDRendezVous;

import java.util.List;

final class Appointment extends ComponentNode {

    /**
     * Separator placed between invitee strings when toRendezVous joins them into the invite
     * property.
     */
    private static final String LABEL = decodeString(encodeChars(""));

    public static final String TYPE_NAME = decodeString(encodeChars(""));

    /**
     * Component classes handled by the constructor, in the order they are built; InviteeEntry is
     * handled separately because one appointment string yields several entries.
     */
    private static final Class[] TYPES = {
            IdProperty.class,
            StartDateProperty.class,
            EndDateProperty.class,
            TimestampProperty.class,
            AuthorEntry.class,
            ContentProperty.class,
            TitreProperty.class,
            LieuProperty.class,
            Category.class,
            Importance.class,
            NoteProperty.class,
            InviteeEntry.class,
            RepetitionProperty.class
    };

    public static final NodeFactory<Appointment> CREATOR = new AppointmentFactory();

    Appointment() {}

    public Appointment(WDRendezVous rdv) {
        for (Class type : TYPES) {
            if (type == InviteeEntry.class) {
                // A null or empty invite string adds no entries; otherwise each item from
                // StringHelper.split is parsed by PAIR_CONVERTER into its own InviteeEntry.
                String value = rdv.getProp(EWDPropriete.PROP_INVITE).getString();
                if (!fr.pcsoft.wdjava.core.utils.StringHelper.isNullOrEmpty(value)) {
                    String[] items = fr.pcsoft.wdjava.core.utils.StringHelper.split(value);
                    for (String item : items) {
                        InviteeEntry entry = new InviteeEntry();
                        entry.setValue(CalendarCodec.PAIR_CONVERTER.parse(item));
                        attachComponent(entry);
                    }
                }
            } else {
                // The factory's blank component is filled from the appointment only when it maps
                // to a property; with no property it keeps its default and is attached only if
                // non-empty.
                AbstractComponent component = CalendarCodec.getComponentFactory(type).create();
                EWDPropriete property = component.getProperty();
                if (property != null) {
                    // Without the repetition flag the repetition component is skipped entirely
                    // rather than attached empty, so toRendezVous writes no repetition back.
                    if (property == EWDPropriete.PROP_REPETITION && !rdv.getProp(EWDPropriete.PROP_AVECREPETITION).getBoolean()) continue;
                    component.load(rdv.getProp(property));
                    // All-day appointment: keep only the date part
                    if (rdv.isJourneeEntiere() && (type == StartDateProperty.class || type == EndDateProperty.class)) {
                        DateValue dateValue = ((DateProperty) component).getValue();
                        // Rebuilding from year, month and day drops the time, so 14:30 on a given
                        // day becomes that day alone; toRendezVous reads a start with no time as
                        // all-day.
                        if (dateValue.hasTime()) ((DateProperty) component).setValue(new DateValue(dateValue.getYear(),dateValue.getMonth(),dateValue.getDayOfMonth()));
                    }
                }
                // Date components are never empty, so they are always attached; an empty
                // identifier is replaced by a random one so every built appointment has an id.
                if (!component.isEmpty()) {
                    attachComponent(component);
                } else if (type == IdProperty.class) {
                    attachComponent(IdProperty.newWithRandomId());
                }
            }
        }
    }

    /**
     * Changes each character in place by XOR with one of five key characters chosen by index
     * modulo 5, then returns the interned string.
     */
    private static String decodeString(char[] cArray) {
        for (int i = 0, l = cArray.length; l > i; i++) {
            char input = cArray[i];
            int mask;
            switch (i % 5) {
                case 0: {
                    mask = 'V';
                    break;
                }
                case 1: {
                    mask = 'T';
                    break;
                }
                case 2: {
                    mask = '4';
                    break;
                }
                case 3: {
                    mask = '%';
                    break;
                }
                default: {
                    mask = 'r';
                    break;
                }
            }
            cArray[i] = (char) (mask ^ input);
        }
        return new String(cArray).intern();
    }

    private static char[] encodeChars(String str) {
        char[] cArray = str.toCharArray();
        if (cArray.length < 2) cArray[0] ^= 'r';
        return cArray;
    }

    @Override
    public String typeName() {
        return TYPE_NAME;
    }

    public final WDRendezVous toRendezVous() {
        WDRendezVous rdv = new WDRendezVous();
        // Invitees are skipped here because they are joined into one property after this loop.
        for (AbstractComponent entry : componentsByType.values()) {
            Class type = entry.getClass();
            if (type != InviteeEntry.class) {
                entry.store(rdv);
                // This only ever sets the all-day flag to true; a start date carrying a time
                // leaves the flag as the new WDRendezVous has it.
                if (type == StartDateProperty.class && !((StartDateProperty)entry).getValue().hasTime()) {
                    rdv.setProp(EWDPropriete.PROP_JOURNEEENTIERE, true);
                }
            }
        }
        // getAll gives null when no invitee was attached, hence the null check.
        List<AbstractComponent> invitees = componentsByType.getAll(InviteeEntry.class);
        if (invitees != null && !invitees.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (AbstractComponent invitee : invitees) {
                // The separator goes only between items, so three invitees give two separators and
                // no trailing one.
                if (sb.length() > 0) sb.append(LABEL);
                sb.append(invitee.toString());
            }
            rdv.setProp(EWDPropriete.PROP_INVITE, sb.toString());
        }
        return rdv;
    }

}
