// Stand-in for the Google Mobile Ads SDK (not served here): a plain native ad with a headline, a
// body, a call to action and a solid-colour icon.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;

public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    // the listener of the loader that made this ad; NativeAdView sends clicks to it
    final AdListener adListener;

    public NativeAd(String unitId, AdListener adListener) {
        // Fixed values, with the unit id as body; the SDK takes these from the served ad.
        this.headline = "Ad";
        this.body = unitId;
        this.callToAction = "Install";
        this.icon = new Image(new ColorDrawable(Color.GRAY));
        this.adListener = adListener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return icon;
    }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
