/*
 * Keeps one shared, fixed table of which body parts are joined, as pairs of BodyPart values.
 */
package app.pose2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Links between the body parts of a skeleton.
 */
public final class SkeletonLinks {

    /**
     * Twelve pairs: each arm from wrist to elbow to shoulder, a closed torso loop through both
     * shoulders and both hips, and each leg from hip to knee to ankle. NOSE, the eyes and the ears
     * appear in none.
     */
    public static final List<kotlin.Pair<BodyPart, BodyPart>> links = CollectionsKt.listOf((new kotlin.Pair(BodyPart.LEFT_WRIST, BodyPart.LEFT_ELBOW))
            , (new kotlin.Pair(BodyPart.LEFT_ELBOW, BodyPart.LEFT_SHOULDER))
            , (new kotlin.Pair(BodyPart.LEFT_SHOULDER, BodyPart.RIGHT_SHOULDER))
            , (new kotlin.Pair(BodyPart.RIGHT_SHOULDER, BodyPart.RIGHT_ELBOW))
            , (new kotlin.Pair(BodyPart.RIGHT_ELBOW, BodyPart.RIGHT_WRIST))
            , (new kotlin.Pair(BodyPart.LEFT_SHOULDER, BodyPart.LEFT_HIP))
            , (new kotlin.Pair(BodyPart.LEFT_HIP, BodyPart.RIGHT_HIP))
            , (new kotlin.Pair(BodyPart.RIGHT_HIP, BodyPart.RIGHT_SHOULDER))
            , (new kotlin.Pair(BodyPart.LEFT_HIP, BodyPart.LEFT_KNEE))
            , (new kotlin.Pair(BodyPart.LEFT_KNEE, BodyPart.LEFT_ANKLE))
            , (new kotlin.Pair(BodyPart.RIGHT_HIP, BodyPart.RIGHT_KNEE))
            , (new kotlin.Pair(BodyPart.RIGHT_KNEE, BodyPart.RIGHT_ANKLE)));
}
