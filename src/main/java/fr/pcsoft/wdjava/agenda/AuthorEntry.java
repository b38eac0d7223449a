package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * @hidden
 * Represent an author entry.
 */
final class AuthorEntry
    extends ParticipantBase {
  /**
   * The type name of this entry.
   */
  @SuppressWarnings("nls")
  public static final String authorKey = decodeChars(toCharBuffer(""));

  /**
   * Factory creating author entries.
   */
  public static final ComponentFactory<AuthorEntry> CREATOR = new AuthorEntryFactory();

  /**
   * Protect the constructor.
   */
  AuthorEntry() {
    super();
  }

  /**
   * Construct a new author.
   *
   * @param s the first value.
   * @param t the second value.
   */
  public AuthorEntry(final String s,
                     final String t) {
    super(s,t);
  }

  /**
   * The property in which this entry is stored.
   *
   * @return {@link EWDPropriete#PROP_AUTEUR}
   */
  @Override
  protected EWDPropriete getProperty() {

    return EWDPropriete.PROP_AUTEUR;
  }

  /**
   * Get the type name of this entry.
   *
   * @return the type name.
   */
  @Override
  protected String getTypeName() {
    return authorKey;
  }

    private static char[] toCharBuffer(final String s) {
    	final char[] ret=s.toCharArray();
   		if(ret.length<2) {
   			ret[0]^=55;
   		}
    	return ret;
    }

    private static String decodeChars(final char chars[]) {
    	for(int i = 0,iMax=chars.length;iMax>i;i++) {
    		int j=0;
    		switch(i%5) {
    			case 0:j=69;break;
    			case 1:j=52;break;
    			case 2:j=85;break;
    			case 3:j=55;break;
    			default:j=55;break;
    		}
    		chars[i] = (char) (chars[i]^j);
    	}
    	return new String(chars).intern();
    }

}
