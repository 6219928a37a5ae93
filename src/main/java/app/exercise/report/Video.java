/*
 * A workout video: ids, title, media links, the exercise groups it holds (videoInfo), length,
 * intensity, calorie and the server's flags and times. overviewLink is the guide video.
 */
package app.exercise.report;

/**
 * Holds one workout video as the use cases read it: the constructor stores its seventeen arguments
 * in public final fields in the same order, with no checks or defaults, so a null or out-of-range
 * value passes through as given.
 */
public final class Video {
    public final long videoId;
    public final long userId;
    public final long trainerId;
    public final String videoTitle;
    public final String videoThumbnail;
    public final String videoUrl;
    public final VideoInfo videoInfo;
    public final int videoTotalSeconds;
    public final int intensity;
    public final double calorie;
    /**
     * useAi, isFree and isApproved are strings, passed straight from the entity by
     * ExerciseResultGroupMapper's variant 1.
     */
    public final String useAi;
    public final String isFree;
    public final String isApproved;
    public final String insertTime;
    public final String updateTime;
    /**
     * ExerciseResultGroupMapper's variant 1 always sets this to null, so readers must allow for
     * null.
     */
    public final String overviewLink;
    /**
     * That same mapper always sets this to "horizontal".
     */
    public final String rotation;

    /**
     * Arguments are positional and several Strings sit side by side, so a swapped pair still
     * compiles.
     */
    public Video(long videoId, long userId, long trainerId, String videoTitle, String videoThumbnail,
                 String videoUrl, VideoInfo videoInfo, int videoTotalSeconds, int intensity,
                 double calorie, String useAi, String isFree, String isApproved, String insertTime,
                 String updateTime, String overviewLink, String rotation) {
        this.videoId = videoId;
        this.userId = userId;
        this.trainerId = trainerId;
        this.videoTitle = videoTitle;
        this.videoThumbnail = videoThumbnail;
        this.videoUrl = videoUrl;
        this.videoInfo = videoInfo;
        this.videoTotalSeconds = videoTotalSeconds;
        this.intensity = intensity;
        this.calorie = calorie;
        this.useAi = useAi;
        this.isFree = isFree;
        this.isApproved = isApproved;
        this.insertTime = insertTime;
        this.updateTime = updateTime;
        this.overviewLink = overviewLink;
        this.rotation = rotation;
    }
}
