// Stand-in for the ad service, which cannot be had here: it never serves an ad.
// isLoaded() is always false, so the callers go straight on without showing anything.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    public void loadAd(String adUnitId, AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    }

    public void destroy(Context context) {
    }
}
