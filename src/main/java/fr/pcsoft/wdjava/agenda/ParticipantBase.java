/*
 * Holds a participant as a pair of strings in a single-value property, and moves that pair to and
 * from text and parameters. The pair lives in the inherited value field. toString joins its two
 * parts, load parses a string back through the shared pair converter, and store writes toString()
 * into whichever property the subclass names. getParameters adds the first part as a parameter
 * before delegating, and extractValue unescapes text and then keeps a pattern's first capture
 * group.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.StringHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @hidden
 */
abstract class ParticipantBase
      extends SingleValueProperty<StringPair> {
   private final static String[] strings = { decodeChars(toCharBuffer("")), decodeChars(toCharBuffer("")) };

   protected ParticipantBase() {
      super();
   }

   /**
    * Always builds a fresh pair, so emptiness then depends only on whether both parts are empty.
    */
   public ParticipantBase(String first,
                        String second) {
      super();
      this.value = new StringPair(first,second);
   }

  /**
   * Unescaping comes first so the pattern sees decoded text; with no match, the whole unescaped
   * text is returned.
   */
  protected static String extractValue(String s) {
     s = CalendarCodec.unescape(s);
     final Matcher m = Pattern.compile(strings[1]).matcher(s);
     return m.find() ? m.group(1) : s;
  }

@Override
  public ParamMap getParameters(final TimeZoneHolder tzp) {
    // The first part becomes a parameter only when non-empty, and is added before the superclass
    // collects the parameters.
    if (value != null && !StringHelper.isNullOrEmpty(value.getFirst()))
      addParameter(strings[0], value.getFirst());
    return super.getParameters(tzp);
  }

  /**
   * Returns true when no value or only empty values are set.
   *
   * @see fr.pcsoft.wdjava.agenda.SingleValueProperty#isEmpty()
   */
  @Override
  public boolean isEmpty() {
    if (value == null)
      return true;
    // A pair whose parts are both null or empty counts as empty, the same as no pair at all.
    return StringHelper.isNullOrEmpty(value.getFirst()) && StringHelper.isNullOrEmpty(value.getSecond());
  }

  /**
   * @see fr.pcsoft.wdjava.agenda.SingleValueProperty#getConverter()
   */
  @Override
  protected Converter<StringPair> getConverter() {
     return CalendarCodec.PAIR_CONVERTER;
  }

  /**
   * @see fr.pcsoft.wdjava.agenda.SingleValueProperty#createDefault()
   */
  @Override
  protected StringPair createDefault() {
     // With no default, value stays null until it is set or loaded.
     return null;
  }

  /**
   * @see fr.pcsoft.wdjava.agenda.SingleValueProperty#store(fr.pcsoft.wdjava.core.WDObjet)
   */
  @Override
  protected void store(WDObjet w) {
     EWDPropriete ewdPropriete = getProperty();
     // A subclass returning null from getProperty makes store write nothing.
     if(ewdPropriete != null)
        w.setProp(ewdPropriete, toString());
  }

  /**
   * @see fr.pcsoft.wdjava.agenda.SingleValueProperty#load(fr.pcsoft.wdjava.core.WDObjet)
   */
  @Override
  public void load(WDObjet w) {
    this.value = CalendarCodec.PAIR_CONVERTER.parse(w.getString());
  }

@SuppressWarnings("nls")
@Override
  public String toString() {
    if (value != null) {
      String first = value.getFirst();
      String second = value.getSecond();

      final boolean hasFirst = !StringHelper.isNullOrEmpty(first);
      final boolean hasSecond = !StringHelper.isNullOrEmpty(second);

      // For example, "a" and "b" give "a\tb", a lone second part "b" gives "b", and neither part
      // gives "".
      if (hasSecond && hasFirst)
        return first + '\t' + second;
      else if (hasSecond)
        return second;
      else if (hasFirst)
        return first;
      return ""; //$NON-NLS-1$
    }
    return "";
  }

    private static char[] toCharBuffer(final String s) {
    	final char[] ret=s.toCharArray();
   		if(ret.length<2) {
   			ret[0]^=68;
   		}
    	return ret;
    }

    /**
     * Each character is XORed with one of five constants chosen by its index modulo 5, and the
     * result is interned.
     */
    private static String decodeChars(final char chars[]) {
    	for(int i = 0,iMax=chars.length;iMax>i;i++) {
    		int j=0;
    		switch(i%5) {
    			case 0:j=32;break;
    			case 1:j=107;break;
    			case 2:j=65;break;
    			case 3:j=86;break;
    			default:j=68;break;
    		}
    		chars[i] = (char) (chars[i]^j);
    	}
    	return new String(chars).intern();
    }

}
