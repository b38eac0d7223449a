package fr.pcsoft.wdjava.agenda;

final class RootComponent extends ComponentNode {

    public static final String TYPE_NAME = decodeString(encodeChars(""));

    public static final NodeFactory<RootComponent> CREATOR = new RootComponentFactory();

    RootComponent() {}

    private static String decodeString(char[] cArray) {
        for (int i = 0, l = cArray.length; l > i; i++) {
            char input = cArray[i];
            int mask;
            switch (i % 5) {
                case 0: {
                    mask = '{';
                    break;
                }
                case 1: {
                    mask = '\u001b';
                    break;
                }
                case 2: {
                    mask = '\u000b';
                    break;
                }
                case 3: {
                    mask = '\u0001';
                    break;
                }
                default: {
                    mask = 'y';
                    break;
                }
            }
            cArray[i] = (char) (mask ^ input);
        }
        return new String(cArray).intern();
    }

    private static char[] encodeChars(String str) {
        char[] cArray = str.toCharArray();
        if (cArray.length < 2) cArray[0] ^= 'y';
        return cArray;
    }

    @Override
    public String typeName() {
        return TYPE_NAME;
    }

}
