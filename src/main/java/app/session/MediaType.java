/*
 * What the exercise screen plays: a single camera exercise or a workout video.
 */
package app.session;

public enum MediaType {
    SINGLE,
    VIDEO
}
