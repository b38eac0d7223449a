package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * The end date of an appointment.
 */
final class JournalItem extends DateProperty {

    public static final ComponentFactory<JournalItem> CREATOR = new ObjectCreator();

    JournalItem() {
    }

    JournalItem(String value, ParamMap params) {
        super(value, params);
    }

    @Override
    protected String getTypeName() {
        return CalendarCodec.getComponentTag(JournalItem.class);
    }

    @Override
    protected EWDPropriete getProperty() {
        return EWDPropriete.PROP_DATEFIN;
    }
}
