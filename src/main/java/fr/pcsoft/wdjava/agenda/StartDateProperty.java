/*
 * A date component whose tag CalendarCodec gives for this class and whose value maps to
 * PROP_DATEDEBUT. CREATOR builds it empty, or from the read text and its parameters.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * The start date of an appointment.
 */
final class StartDateProperty extends DateProperty {

    public static final ComponentFactory<StartDateProperty> CREATOR = new StartDatePropertyFactory();

    StartDateProperty() {
    }

    StartDateProperty(String value, ParamMap params) {
        super(value, params);
    }

    @Override
    protected String getTypeName() {
        return CalendarCodec.getComponentTag(StartDateProperty.class);
    }

    @Override
    protected EWDPropriete getProperty() {
        return EWDPropriete.PROP_DATEDEBUT;
    }
}
