/*
 * ArrayList that widens removeRange to public so callers can drop an index range.
 */
package ads.core;

import java.util.ArrayList;

public final class PublicRangeList extends ArrayList {
   @Override
   public final void removeRange(int fromIndex, int toIndex) {
      super.removeRange(fromIndex, toIndex);
   }
}
