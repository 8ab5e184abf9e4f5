/*
 * Constructs an AdTopAndBottomBinding from an inflated root by mapping resource ids to slots with
 * mapBindings and casting the six ad slots into the parent's fields. The root is tagged with this
 * binding, and a dirty flag, read and written under the instance lock, marks one pending bind pass
 * until executeBindings clears it.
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

public final class AdTopAndBottomBindingImpl extends AdTopAndBottomBinding {
    public long mDirtyFlags;
    /**
     * The slot numbers match AdLeftAndRightBindingImpl: NativeAdView 1, media 2, icon 3, headline
     * 4, body 5 and button 6.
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

    public AdTopAndBottomBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 7 equals the root slot plus the six ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sViewsWithIds));
    }

    private AdTopAndBottomBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Because the parent takes icon, body, button, headline, media and container in that
        // order, the slots read 3, 5, 6, 4, 2, 1.
        super(dataBindingComponent, view, (ImageView) bindings[3], (TextView) bindings[5], (Button) bindings[6], (TextView) bindings[4], (MediaView) bindings[2], (NativeAdView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which sets the flag back to 0.
        requestRebind();
    }
}
