/*
 * Defines a final holder class that overrides both equality and hashing.
 */
package app.encoding;

public final class ValueHolder {
	@Override
	public boolean equals(Object that) {
		throw null;
	}
	
	@Override
	public int hashCode() {
		throw null;
	}
}
