/*
 * Marker JSON value. Every NoOpMarker equals every other one, and all share a single hash code
 * taken from the class.
 */
package ads.core;

public final class NoOpMarker extends JsonValue {
   public static final NoOpMarker INSTANCE = new NoOpMarker();

   @Deprecated
   public NoOpMarker() {
   }

   @Override
   public final boolean equals(Object obj) {
      return this == obj || obj instanceof NoOpMarker;
   }

   @Override
   public final int hashCode() {
      return NoOpMarker.class.hashCode();
   }
}
