/*
 * A date component whose tag CalendarCodec gives for this class and whose value maps to
 * PROP_DATEFIN. CREATOR builds it empty, or from the read text and its parameters.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * The end date of an appointment.
 */
final class EndDateProperty extends DateProperty {

    public static final ComponentFactory<EndDateProperty> CREATOR = new EndDatePropertyFactory();

    EndDateProperty() {
    }

    EndDateProperty(String value, ParamMap params) {
        super(value, params);
    }

    @Override
    protected String getTypeName() {
        return CalendarCodec.getComponentTag(EndDateProperty.class);
    }

    @Override
    protected EWDPropriete getProperty() {
        return EWDPropriete.PROP_DATEFIN;
    }
}
