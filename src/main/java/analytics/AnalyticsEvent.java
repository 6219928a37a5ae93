/*
 * Lists analytics events; AnalyticsLogger reports a constant's name(), so renaming one changes the
 * reported event name.
 */
package analytics;

public enum AnalyticsEvent {
    NT_CAMERA_PERMISSION_GRANTED,
    NT_CONTENT_LOAD,
    NT_DETECT_BODY_COMPLETE,
    NT_LEAVE_BUTTON,
    NT_REPORT_PAGE_LOAD,
    NT_WORKOUT_FIRST_DONE,
    NT_WORKOUT_DONE,
    NT_REPORT_SEE_MORE,
    NT_REPORT_CLOSE,
    NT_FOREGROUND,
    NT_BACKGROUND,
    NT_TV_CONNECTED,
    NT_TV_MIRRORING,
    EX_SHARE_WORKOUT_RESULT,
}
