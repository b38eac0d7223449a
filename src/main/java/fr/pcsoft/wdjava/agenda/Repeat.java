package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * The start date of an appointment.
 */
final class Repeat extends DateProperty {

    public static final ComponentFactory<Repeat> CREATOR = new DefaultEntryFactory();

    Repeat() {
    }

    Repeat(String value, ParamMap params) {
        super(value, params);
    }

    @Override
    protected String getTypeName() {
        return CalendarCodec.getComponentTag(Repeat.class);
    }

    @Override
    protected EWDPropriete getProperty() {
        return EWDPropriete.PROP_DATEDEBUT;
    }
}
