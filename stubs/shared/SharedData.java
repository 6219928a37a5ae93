/*
 * Stand-in for a thread-owned shared buffer of an unidentified library the app's inlined code
 * carries (not served): the thread that owns it, and release once it is given up.
 */
package shared;

import java.util.concurrent.atomic.AtomicReference;

public class SharedData {
    public final AtomicReference<Thread> owner = new AtomicReference<>();
    public boolean released;

    public void release() {
        released = true;
    }
}
