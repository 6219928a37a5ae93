/*
 * Stand-in for ML Kit's Pose (pose-detection, not served), under the name the app uses: the list
 * of landmarks (a), empty when no person was found.
 */
package fi;

import java.util.List;

public class a_2 {
    public final List<d_2> a;

    public a_2(List<d_2> landmarks) {
        this.a = landmarks;
    }
}
