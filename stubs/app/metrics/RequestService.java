/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) ad request service.
 */
package app.metrics;

public interface RequestService {
    AsyncResult requestDirect(AdRequest request, int callingUid);

    AsyncResult requestScheduled(AdRequest request, int callingUid);
}
