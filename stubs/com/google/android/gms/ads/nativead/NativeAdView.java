// Stand-in for the Google Mobile Ads SDK (not served here): the layout root of a native ad; a click
// on its call-to-action view reaches the ad loader's AdListener.onAdClicked.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View callToActionView;
    private View iconView;
    private View bodyView;
    private MediaView mediaView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View view) {
        this.iconView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(MediaView view) {
        this.mediaView = view;
    }

    /**
     * Uses the call-to-action view registered at the time of this call.
     */
    public void setNativeAd(NativeAd ad) {
        // Only the call-to-action view gets a click listener here; the SDK also tracks clicks on
        // the other asset views and records impressions.
        if (callToActionView == null) {
            return;
        }
        callToActionView.setOnClickListener(view -> {
            if (ad.adListener != null) {
                ad.adListener.onAdClicked();
            }
        });
    }
}
