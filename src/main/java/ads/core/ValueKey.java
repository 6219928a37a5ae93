/*
 * Key type that overrides both equals and hashCode, keeping the two paired.
 */
package ads.core;

public final class ValueKey {
   @Override
   public final boolean equals(Object other) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
