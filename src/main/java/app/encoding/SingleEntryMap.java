/*
 * Read-only map that holds exactly one key-value pair: the key is in entries[0] and the value in
 * entries[1], and size always reports 1.
 */
package app.encoding;

import java.util.Objects;

public final class SingleEntryMap
   extends AbstractReadOnlyMap
{
   public final transient Object[] entries;

   public SingleEntryMap(final Object[] entries, final int size)
   {
      this.entries = entries;
   }

   @Override
   public final int size() {
      return 1;
   }

   @Override
   public final Object get(final Object object) {
      final Object[] array = this.entries;
      Object o2;
      // A null key never matches. equals is called on the stored key, so a null entries[0] throws
      // NullPointerException. Example: entries {"a", 5} gives get("a") = 5 and get("b") = null.
      if (object != null) {
         final Object o = array[0];
         Objects.requireNonNull(o);
         if (o.equals(object)) {
            o2 = array[1];
            Objects.requireNonNull(o2);
         }
         else {
            o2 = null;
         }
      }
      else {
         o2 = null;
      }
      if (o2 == null) {
         return null;
      }
      return o2;
   }
}
