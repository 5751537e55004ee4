// Stand-in for Google Mobile Ads' PublisherInterstitialAd: loadAd reports onAdLoaded on
// the main thread without fetching anything, and show() shows nothing.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

public class PublisherInterstitialAd {

    private static final String TAG = "PublisherInterstitialAd";

    private String adUnitId;
    private AdListener adListener;

    public PublisherInterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The request is ignored and onAdLoaded is always reported, unlike Google Mobile Ads, which
     * fetches an ad and may report onAdFailedToLoad.
     */
    public void loadAd(PublisherAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public void show() {
        Log.d(TAG, "show: no ad is shown (ad unit " + adUnitId + ")");
    }
}
