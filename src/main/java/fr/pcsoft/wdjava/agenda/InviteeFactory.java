/*
 * Builds InviteeEntry components, either blank for code that sets the value itself, or from parsed
 * text, where the label comes from one parameter and the participant value is extracted from the
 * raw text.
 */
package fr.pcsoft.wdjava.agenda;

final class InviteeFactory implements ComponentFactory<InviteeEntry> {

    /**
     * Parameter key whose first value becomes the invitee's label.
     */
    private static final String LABEL = decodeString(encodeChars(""));

    private static String decodeString(char[] cArray) {
        for (int i = 0, l = cArray.length; l > i; i++) {
            char input = cArray[i];
            int mask;
            switch (i % 5) {
                case 0: {
                    mask = 'K';
                    break;
                }
                case 1: {
                    mask = 'q';
                    break;
                }
                case 2: {
                    mask = 'x';
                    break;
                }
                case 3: {
                    mask = 'j';
                    break;
                }
                default: {
                    mask = 'J';
                    break;
                }
            }
            cArray[i] = (char) (mask ^ input);
        }
        return new String(cArray).intern();
    }

    private static char[] encodeChars(String str) {
        char[] cArray = str.toCharArray();
        if (cArray.length < 2) cArray[0] ^= 'J';
        return cArray;
    }

    @Override
    public InviteeEntry create() {
        return new InviteeEntry();
    }

    @Override
    public InviteeEntry create(String value, EntryContext context, ParamMap params) {
        // With no parameter map the label is empty; ParticipantBase.extractValue turns the raw
        // property text into the stored value.
        return new InviteeEntry((params != null ? params.getFirst(LABEL) : ""), ParticipantBase.extractValue(value));
    }

}
