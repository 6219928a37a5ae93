/*
 * A thread that carries the name it is given.
 */
package platform;

public class NamedThread extends Thread {
    public NamedThread(String name) {
        super(name);
    }
}
