/*
 * A HostListener with no behavior; its constructor takes a BridgeHost and ignores it.
 */
package app.bridge2;

/**
 * Empty listener.
 */
public class EmptyListener implements app.listeners.HostListener {

	public EmptyListener(BridgeHost target) {
	}

}
