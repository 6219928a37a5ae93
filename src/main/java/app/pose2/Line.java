/*
 * Describes a segment between two Point2 ends, with a fixed score, a changeable correctness and a
 * visible flag. equals and hashCode cover all five fields, and toString prints them in the same
 * order.
 */
package app.pose2;

import java.util.Objects;

public final class Line {
    /**
     * score is final and set once in the constructor. correctness, the two end points and visible
     * can be reassigned later.
     */
    public final double score;
    public double correctness;
    public Point2 from, to;
    public boolean visible;

    public Line(Point2 from, Point2 to, double score, double correctness, boolean visible) {
        this.from = from;
        this.to = to;
        this.score = score;
        this.correctness = correctness;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Line)) {
            return false;
        }
        Line line = (Line) other;
        if (!Objects.equals(from, line.from)) {
            return false;
        }
        if (!Objects.equals(to, line.to)) {
            return false;
        }
        if (Double.compare(score, line.score) != 0) {
            return false;
        }
        if (Double.compare(correctness, line.correctness) != 0) {
            return false;
        }
        return visible == line.visible;
    }

    /**
     * from and to are hashed without null checks. Point2 is mutable, so moving an end point
     * changes the hash of every Line that holds it.
     */
    @Override
    public int hashCode() {
        int result = from.hashCode();
        result = 31 * result + to.hashCode();
        result = 31 * result + Double.hashCode(score);
        result = 31 * result + Double.hashCode(correctness);
        return 31 * result + (visible ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("Line(from=").append(from).append(", to=").append(to).append(", score=")
                .append(score).append(", correctness=").append(correctness).append(", visible=").append(visible)
                .append(')').toString();
    }
}
