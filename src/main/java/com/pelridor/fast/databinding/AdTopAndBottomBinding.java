/*
 * Exposes the same ad fields with the same types as AdLeftAndRightBinding, but over the
 * top-and-bottom layout. It includes a static factory that inflates that layout unattached, and
 * the concrete subclass fills the six view references once at construction.
 */
package com.pelridor.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelridor.fast.R;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class AdTopAndBottomBinding extends ViewDataBinding {
    public static final int clinitMarker = 0;
    public final ImageView adAppIcon;
    public final TextView adBody;
    public final Button adCallToAction;
    public final TextView adHeadline;
    public final MediaView adMedia;
    public final NativeAdView nativeAdView;

    public AdTopAndBottomBinding(Object _bindingComponent, View _root, ImageView adAppIcon, TextView adBody, Button adCallToAction, TextView adHeadline, MediaView adMedia, NativeAdView nativeAdView) {
        super(_bindingComponent, _root, 0);
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.nativeAdView = nativeAdView;
    }

    /**
     * With a null parent and attach set to false, the returned binding's root has no
     * parent-derived layout params. It must be added to a view group by the caller before it
     * shows.
     */
    public static AdTopAndBottomBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.ad_top_and_bottom, null, false);
    }
}
