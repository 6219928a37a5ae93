/*
 * Starts a thread under the given name.
 */
package platform;

public interface ThreadStarter {
    void startThread(String name);
}
