// Stand-in for the Google Mobile Ads SDK (not served here): loads a native ad and answers on the
// main looper, with an ad by default or with no fill for a unit id in AdRequest.noFillUnits.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.internal.client.zzea;
import com.google.android.gms.ads.internal.client.zzeb;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private static final String AD_ERROR_DOMAIN = "com.google.android.gms.ads";

    // the request converter, context and remote loader that the load task zza (classId 0) uses
    public zzea zza;
    public Context zzb;
    public zzeb zzc;

    private final String unitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Context context, String unitId,
            NativeAd.OnNativeAdLoadedListener nativeAdListener, AdListener adListener) {
        this.zza = new zzea();
        this.zzb = context;
        this.zzc = new zzeb();
        this.unitId = unitId;
        this.nativeAdListener = nativeAdListener;
        this.adListener = adListener;
    }

    /**
     * Answers on the main looper: a NativeAd to the forNativeAd listener and then onAdLoaded, or
     * onAdFailedToLoad with code 3 when the unit id is in AdRequest.noFillUnits at call time.
     */
    public void loadAd(AdRequest request) {
        final boolean noFill = AdRequest.noFillUnits.contains(unitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(3, "No fill.", AD_ERROR_DOMAIN));
                }
                return;
            }
            NativeAd ad = new NativeAd(unitId, adListener);
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(ad);
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public static class Builder {
        private final Context context;
        private final String unitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String unitId) {
            this.context = context;
            this.unitId = unitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        // The options change nothing in the stand-in.
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, unitId, nativeAdListener, adListener);
        }
    }
}
