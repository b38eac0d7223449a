/*
 * String list component that moves between the appointment object and its item list: load splits
 * the property's string with StringHelper.split and adds each piece, and store joins the items
 * with STORE_SEPARATOR into the property. Its text form uses STRING_CONVERTER through the comma
 * handling of ListProperty.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

abstract class StringListProperty extends ListProperty<String> {

    private static final String STORE_SEPARATOR = decodeString(encodeChars(""));

    public StringListProperty() {}

    public StringListProperty(String value, ParamMap params) {
        super(value, params);
    }

    private static String decodeString(char[] cArray) {
        for (int i = 0, l = cArray.length; l > i; i++) {
            char input = cArray[i];
            int mask;
            switch (i % 5) {
                case 0: {
                    mask = ':';
                    break;
                }
                case 1: {
                    mask = 'x';
                    break;
                }
                case 2: {
                    mask = '7';
                    break;
                }
                case 3: {
                    mask = '\027';
                    break;
                }
                default: {
                    mask = 'Y';
                    break;
                }
            }
            cArray[i] = (char) (mask ^ input);
        }
        return new String(cArray).intern();
    }

    private static char[] encodeChars(String str) {
        char[] cArray = str.toCharArray();
        if (cArray.length < 2) cArray[0] ^= 'Y';
        return cArray;
    }

    @Override
    public void load(WDObjet value) {
        // Items are appended to any already held; nothing is cleared first.
        String v = value.getString();
        if (!fr.pcsoft.wdjava.core.utils.StringHelper.isNullOrEmpty(v)) {
            String[] keywords = fr.pcsoft.wdjava.core.utils.StringHelper.split(v);
            // A null or empty split result adds nothing, and add itself drops null pieces.
            if (keywords != null && keywords.length > 0) {
                for (String keyword : keywords) {
                    add(keyword);
                }
            }
        }
    }

    @Override
    protected Converter<String> getConverter() {
        return CalendarCodec.STRING_CONVERTER;
    }

    @Override
    protected void store(WDObjet value) {
        EWDPropriete property = getProperty();
        // With no mapped property nothing is stored.
        if (property != null) {
            StringBuilder sb = new StringBuilder();
            for (String keyword : items) {
                // The separator goes only between items: two items give one separator, and an
                // empty list stores an empty string.
                if (sb.length() > 0) sb.append(STORE_SEPARATOR);
                sb.append(keyword);
            }
            value.setProp(property, sb.toString());
        }
    }

}
