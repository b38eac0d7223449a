package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * @hidden
 * Represent an invitee entry.
 */
final class InviteeEntry
    extends ParticipantBase {
  /**
   * The type name of this entry.
   */
  @SuppressWarnings("nls")
  public static final String inviteKey = decodeChars(toCharBuffer(""));

  /**
   * Factory creating invitee entries.
   */
  public static final ComponentFactory<InviteeEntry> CREATOR = new InviteeFactory();

  /**
   * Protect the constructor.
   */
  InviteeEntry() {
    super();
  }

  /**
   * Construct a new invitation.
   *
   * @param s the first value.
   * @param t the second value.
   */
  public InviteeEntry(final String s,
                      final String t) {
    super(s,t);
  }

  /**
   * The property in which this entry is stored.
   *
   * @return {@link EWDPropriete#PROP_INVITE}
   */
  @Override
   protected EWDPropriete getProperty() {

    return EWDPropriete.PROP_INVITE;
  }

  /**
   * Get the type name of this entry.
   *
   * @return the type name.
   */
  @Override
  protected String getTypeName() {
    return inviteKey;
  }


    private static char[] toCharBuffer(final String s) {
    	final char[] ret=s.toCharArray();
   		if(ret.length<2) {
   			ret[0]^=101;
   		}
    	return ret;
    }

    private static String decodeChars(final char chars[]) {
    	for(int i = 0,iMax=chars.length;iMax>i;i++) {
    		int j=0;
    		switch(i%5) {
    			case 0:j=71;break;
    			case 1:j=22;break;
    			case 2:j=43;break;
    			case 3:j=112;break;
    			default:j=101;break;
    		}
    		chars[i] = (char) (chars[i]^j);
    	}
    	return new String(chars).intern();
    }

}
