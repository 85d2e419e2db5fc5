// Stand-in for the ad service, which cannot be had here: it never serves an ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
