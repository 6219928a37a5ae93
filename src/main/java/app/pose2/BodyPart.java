/*
 * Names the seventeen skeleton points, each carrying a lowercase readable label.
 */
package app.pose2;

/**
 * Body part of a skeleton.
 */
public enum BodyPart {
    NOSE("nose"),
    LEFT_EYE("left eye"),
    RIGHT_EYE("right eye"),
    LEFT_EAR("left ear"),
    RIGHT_EAR("right ear"),
    LEFT_SHOULDER("left shoulder"),
    RIGHT_SHOULDER("right shoulder"),
    LEFT_ELBOW("left elbow"),
    RIGHT_ELBOW("right elbow"),
    LEFT_WRIST("left wrist"),
    RIGHT_WRIST("right wrist"),
    LEFT_HIP("left hip"),
    RIGHT_HIP("right hip"),
    LEFT_KNEE("left knee"),
    RIGHT_KNEE("right knee"),
    LEFT_ANKLE("left ankle"),
    RIGHT_ANKLE("right ankle");

    /**
     * Declaration order sets ordinal(): NOSE is 0 and RIGHT_ANKLE is 16, so inserting or moving a
     * constant renumbers the ones after it.
     */
    public final String label;

    BodyPart(String label) {
        this.label = label;
    }
}
