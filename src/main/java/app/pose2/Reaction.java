/*
 * Lists reactions, each declared with an int: NONE is -1 and the rest run from 0 to 8.
 */
package app.pose2;

public enum Reaction {
    NONE(-1), SWEAT_LEFT(0), SWEAT_RIGHT(1), CRY(2), CROSS(3), HEART(4), CELEBRATE(5), CELEBRATE_2(6), THUMBS_UP(7), THUMBS_UP_2(8);

    private Reaction(int val) {
    }
}
