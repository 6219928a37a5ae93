/*
 * Runnable bound to an OwnerHolder and a flag fixed at construction; with immediate true, running
 * it opens the holder's outer controller and returns at once.
 */
package app.bridge2;

import java.util.Objects;

public class DeferredRunnable implements Runnable {

	public final BridgeHost.OwnerHolder owner;
	public final boolean immediate;

	public DeferredRunnable(BridgeHost.OwnerHolder owner, boolean immediate) {
		this.owner = owner;
		this.immediate = immediate;
	}

	@Override
	public void run() {
		if (immediate) {
			owner.outer.controller.open();
			return;
		}

		if (owner.outer.controller.isOpen()) {
			Objects.requireNonNull(owner.callback);
			throw null;
		}
		Objects.requireNonNull(owner.callback);
		throw null;
	}

}
