/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) mediation load callback: told an ad failed to load.
 */
package mediation;

import adtypes.AdError;

public interface MediationLoadCallback {
    void onAdLoadFailed(AdError error);
}
