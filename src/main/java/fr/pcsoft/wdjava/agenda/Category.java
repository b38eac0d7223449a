package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

final class Category extends StringListProperty {

    public static final String PROPERTY_NAME = decodeString(encodeChars(""));

    public static final ComponentFactory<Category> CREATOR = new CategoryFactory();

    Category() {}

    protected Category(String string, ParamMap params) {
        super(string, params);
    }

    private static String decodeString(char[] cArray) {
        for (int i = 0, l = cArray.length; l > i; i++) {
            char input = cArray[i];
            int mask;
            switch (i % 5) {
                case 0: {
                    mask = 'Z';
                    break;
                }
                case 1: {
                    mask = '\u0006';
                    break;
                }
                case 2: {
                    mask = 'k';
                    break;
                }
                case 3: {
                    mask = '\"';
                    break;
                }
                default: {
                    mask = '@';
                    break;
                }
            }
            cArray[i] = (char) (mask ^ input);
        }
        return new String(cArray).intern();
    }

    private static char[] encodeChars(String str) {
        char[] cArray = str.toCharArray();
        if (cArray.length < 2) cArray[0] ^= '@';
        return cArray;
    }

    @Override
    protected String getTypeName() {
        return PROPERTY_NAME;
    }

    @Override
    protected EWDPropriete getProperty() {
        return EWDPropriete.PROP_CATEGORIE;
    }

}
