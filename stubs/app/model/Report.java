/*
 * Stand-in for Crashlytics' report model (firebase-crashlytics, not served): what a ReportSender's
 * transport carries.
 */
package app.model;

public class Report {
}
