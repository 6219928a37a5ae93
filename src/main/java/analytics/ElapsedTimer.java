/*
 * Records a start time and converts millisecond spans into whole seconds.
 */
package analytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ElapsedTimer {
   public boolean active = true;
   public long startedAt;
   public int counter;

   public final void reset() {
      this.startedAt = System.currentTimeMillis();
      Date date = new Date();
      String formatted = (new SimpleDateFormat("HHmm", Locale.getDefault())).format(date);
      this.active = false;
   }

   public final int elapsedSeconds(long start, long end) {
      // Returns 0 when start is 0 or end is not after start.
      if(start < end && start != 0L) {
         // rint rounds halves to even: 2500 ms gives 2, while 3500 ms gives 4.
         float v =  ((float)Math.rint((end - start) / 1000.0F));

         return (int)v;
      } else {
         return 0;
      }
   }
}
