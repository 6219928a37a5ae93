/*
 * Holds a single visible flag; equals and hashCode depend only on it, with hashCode 1 for true and
 * 0 for false, and toString prints it as Rotation(visible=...).
 */
package app.pose2;

public final class Rotation {
    public boolean visible;

    public Rotation(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rotation)) {
            return false;
        }
        return this.visible == ((Rotation) other).visible;
    }

    @Override
    public int hashCode() {
        return this.visible ? 1 : 0;
    }

    @Override
    public String toString() {
        return "Rotation(visible=" + this.visible + ')';
    }
}
