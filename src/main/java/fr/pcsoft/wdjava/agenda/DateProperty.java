/*
 * Base for date-valued components: text goes through DATE_CONVERTER, load converts an appointment
 * value with ConversionHelper.toDate, and store writes the value back as a date-time in the zone
 * named by its time-zone parameter, or in the default zone when that parameter is absent or empty.
 * getParameters records the writer's current zone before the parameters are serialized. A fresh
 * instance holds the current instant and is never empty.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.Date;
import java.util.TimeZone;

abstract class DateProperty extends SingleValueProperty<DateValue> {

    private static final String TIMEZONE_KEY = decodeString(encodeChars(""));

    protected DateProperty() {}

    protected DateProperty(String value, ParamMap params) {
        super(value, params);
    }

    private static String decodeString(char[] cArray) {
        for (int i = 0, l = cArray.length; l > i; i++) {
            char input = cArray[i];
            int mask;
            switch (i % 5) {
                case 0: {
                    mask = '9';
                    break;
                }
                case 1: {
                    mask = 'z';
                    break;
                }
                case 2: {
                    mask = '-';
                    break;
                }
                case 3: {
                    mask = '\\';
                    break;
                }
                default: {
                    mask = 'C';
                    break;
                }
            }
            cArray[i] = (char) (mask ^ input);
        }
        return new String(cArray).intern();
    }

    private static char[] encodeChars(String str) {
        char[] cArray = str.toCharArray();
        if (cArray.length < 2) cArray[0] ^= 'C';
        return cArray;
    }

    @Override
    public ParamMap getParameters(TimeZoneHolder tzHolder) {
        // Adds the holder's zone ID as a parameter before delegating, so the written value carries
        // the zone it is expressed in.
        addParameter(TIMEZONE_KEY, tzHolder.getTimeZone().getID());
        return super.getParameters(tzHolder);
    }

    @Override
    public void load(WDObjet value) {
        setValue(new DateValue(fr.pcsoft.wdjava.core.ConversionHelper.toDate(value, true, false)));
    }

    @Override
    protected Converter<DateValue> getConverter() {
        return CalendarCodec.DATE_CONVERTER;
    }

    @Override
    protected void store(WDObjet value) {
        if (getProperty() != null) {
            String timeZoneId;
            if (parameters != null) {
                // getFirst may give null or an empty string; both fall back to the default zone
                // below.
                timeZoneId = parameters.getFirst(TIMEZONE_KEY);
            } else {
                timeZoneId = "";
            }
            value.setProp(getProperty(),getValue().toDateHeure(!fr.pcsoft.wdjava.core.utils.StringHelper.isNullOrEmpty(timeZoneId) ? fr.pcsoft.wdjava.core.utils.TimeZoneUtils.getTimeZone(timeZoneId) : TimeZone.getDefault()));
        }
    }

    @Override
    public boolean isEmpty() {
        // Always non-empty, so Appointment attaches every date component even when nothing was
        // loaded into it.
        return false;
    }

    @Override
    protected DateValue createDefault() {
        // The default is the moment of creation, which stays the value if load is never called.
        return new DateValue(new Date());
    }

}
