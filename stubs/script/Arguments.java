/*
 * Stands in for the measurement SDK's script-interpreter argument check (play-services-measurement
 * is not served): a call must get exactly the number of arguments its operation takes.
 */
package script;

import java.util.List;

public final class Arguments {
    private Arguments() {
    }

    public static void checkCount(String operation, int count, List args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(operation + " takes " + count + " arguments, got " + args.size());
        }
    }
}
