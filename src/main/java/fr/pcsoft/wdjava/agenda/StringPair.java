package fr.pcsoft.wdjava.agenda;

/**
 * @hidden
 * Utility class holding a couple of strings for a token value.
 *
 */
final class StringPair {
   private String first;
   private String second;

   /**
    * Constructor
    */
   public StringPair(final String first,
                     final String second) {
      this.first = first;
      this.second = second;
   }

   /**
    * Get field second
    *
    * @return field second.
    */
   public final String getSecond() {
      return second;
   }

   /**
    * Set field first
    *
    * @param first field first.
    */
   public final void setFirst(final String first) {
      this.first = first;
   }

   /**
    * Get field first
    *
    * @return field first.
    */
   public final String getFirst() {
      return first;
   }

   /**
    * Set field second
    *
    * @param second field second.
    */
   public final void setSecond(final String second) {
      this.second = second;
   }
}
