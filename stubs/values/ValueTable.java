/*
 * Stands in for the measurement SDK's script-interpreter statement list (play-services-measurement
 * is not served): statements by Integer index, in order.
 */
package values;

import java.util.Iterator;

public interface ValueTable {
    Iterator keys();

    Value valueAt(int index);
}
