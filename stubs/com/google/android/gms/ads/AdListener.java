// Stand-in for the ad service's listener: the events the app overrides.
package com.google.android.gms.ads;

/**
 * Unlike the SDK class, only these two events exist; onAdFailedToLoad and onAdOpened are absent.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
