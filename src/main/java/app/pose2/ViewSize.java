/*
 * Holds a width and height pair in final fields, so a ViewSize never changes after it is built.
 * equals uses Double.compare on each value, so NaN matches NaN and 0.0 differs from -0.0, in line
 * with Double.hashCode.
 */
package app.pose2;

public final class ViewSize {
    public final double width;

    public final double height;

    public ViewSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewSize)) {
            return false;
        }
        ViewSize size = (ViewSize) other;
        if (java.lang.Double.compare(this.width, size.width) != 0) {
            return false;
        }
        return java.lang.Double.compare(this.height, size.height) == 0;
    }

    @Override
    public int hashCode() {
        return java.lang.Double.hashCode(this.width) * 31 + java.lang.Double.hashCode(this.height);
    }

    @Override
    public String toString() {
        return "ViewSize(width=" + this.width + ", height=" + this.height + ')';
    }
}
