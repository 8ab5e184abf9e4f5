/*
 * Creates an AdLeftAndRightBinding from an inflated root. Views are located by resource id into
 * slots, and the six ad parts are cast into the parent's fields. The binding is then tagged onto
 * the root, and a lock-guarded dirty flag marks a first bind pass that executeBindings clears.
 */
package com.pelridor.fast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelridor.fast.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdLeftAndRightBindingImpl extends AdLeftAndRightBinding {
    public long mDirtyFlags;
    /**
     * Six ids fill slots 1 to 6, with the NativeAdView first and slot 0 left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nativeAdView, 1);
        sViewsWithIds.put(R.id.ad_media, 2);
        sViewsWithIds.put(R.id.ad_app_icon, 3);
        sViewsWithIds.put(R.id.ad_headline, 4);
        sViewsWithIds.put(R.id.ad_body, 5);
        sViewsWithIds.put(R.id.ad_call_to_action, 6);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public AdLeftAndRightBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 7 is one root slot plus the six ad ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sViewsWithIds));
    }

    private AdLeftAndRightBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The arguments follow the parent's order: icon from slot 3, body 5, button 6, headline 4,
        // media 2 and NativeAdView 1.
        super(dataBindingComponent, view, (ImageView) bindings[3], (TextView) bindings[5], (Button) bindings[6], (TextView) bindings[4], (MediaView) bindings[2], (NativeAdView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The scheduled pass resets the flag set to 1 above, after which hasPendingBindings
        // returns false.
        requestRebind();
    }
}
