/*
 * Adapts EventListener to a BridgeHost: each onEvent call goes straight to the host's handleEvent.
 */
package app.bridge2;

/**
 * Forwards events to a {@link BridgeHost}.
 */
public class DelegatingListener implements app.events.EventListener {

	public final BridgeHost target;

	public DelegatingListener(BridgeHost target) {
		this.target = target;
	}

	@Override
	public void onEvent() {
		target.handleEvent();
	}

}
