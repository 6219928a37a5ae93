/*
 * Stands in for ML Kit's installation-id retry loop (ML Kit's installation-id internals are not
 * served): tries a call up to three times, waiting 100 ms, then 200 ms, between tries, and says
 * whether one try succeeded.
 */
package ads.core;

public final class RetryHelper {
    public interface Call {
        boolean attempt();
    }

    private RetryHelper() {
    }

    public static boolean execute(Object call) throws InterruptedException {
        long wait = 100L;
        for (int i = 0; i < 3; i++) {
            if (((Call) call).attempt()) {
                return true;
            }
            if (i < 2) {
                Thread.sleep(wait);
                wait *= 2;
            }
        }
        return false;
    }
}
