/*
 * Stand-in for Crashlytics' DataTransport report sender (firebase-crashlytics, not served): the
 * DataTransport transport its reports go through.
 */
package app.reports;

import app.model.Report;

import com.google.android.datatransport.Transport;

public final class ReportSender {
    public final Transport<Report> transport;

    public ReportSender(Transport<Report> transport) {
        this.transport = transport;
    }
}
