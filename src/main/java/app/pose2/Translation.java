/*
 * Describes a body part name with a list of poses, a weight point and an int visible value;
 * equals, hashCode and toString use all four in the same order.
 */
package app.pose2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Translation {
    public String bodyPart;
    public List<Point3D> poses;
    public Point3D weight;
    /**
     * An int here, unlike Rotation's boolean visible, and compared with == in equals.
     */
    public int visible;

    /**
     * Only bodyPart is passed to Intrinsics.checkNotNullParameter; poses and weight are stored as given.
     */
    public Translation(String bodyPart, List<Point3D> poses, Point3D weight, int visible) {
        super();
        Intrinsics.checkNotNullParameter(bodyPart, "bodyPart");
        this.bodyPart = bodyPart;
        this.poses = poses;
        this.weight = weight;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Translation)) {
            return false;
        }
        Translation translation = (Translation) other;
        if (!Intrinsics.areEqual(this.bodyPart, translation.bodyPart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.poses, translation.poses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weight, translation.weight)) {
            return false;
        }
        return this.visible == translation.visible;
    }

    /**
     * Calls hashCode on bodyPart, poses and weight and folds in visible with multiplier 31.
     */
    @Override
    public int hashCode() {
        return ((this.bodyPart.hashCode() * 31 + this.poses.hashCode()) * 31 + this.weight.hashCode()) * 31 + java.lang.Integer.hashCode(this.visible);
    }

    @Override
    public String toString() {
        return "Translation(bodyPart=" + this.bodyPart + ", poses=" + this.poses + ", weight=" + this.weight + ", visible=" + this.visible + ')';
    }
}
