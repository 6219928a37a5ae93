/*
 * Stand-in for Crashlytics' report queue (firebase-crashlytics keeps ReportQueue package-private
 * and its transport private, so they can't be reached publicly): the DataTransport transport its
 * reports go through.
 */
package app.reports;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import com.google.android.datatransport.Transport;

public final class ReportSender {
    public final Transport<CrashlyticsReport> transport;

    public ReportSender(Transport<CrashlyticsReport> transport) {
        this.transport = transport;
    }
}
