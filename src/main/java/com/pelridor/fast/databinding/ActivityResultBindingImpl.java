/*
 * Turns an inflated root into an ActivityResultBinding. The views are found by resource id into
 * numbered slots, the chosen slots are cast into the parent's fields, and the binding is tagged
 * onto the root. A dirty flag guarded by the instance lock marks one pending bind pass until
 * executeBindings runs and clears it.
 */
package com.pelridor.fast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelridor.fast.R;

public final class ActivityResultBindingImpl extends ActivityResultBinding {
    public long mDirtyFlags;
    /**
     * Ten ids take slots 1 to 10, leaving slot 0 for the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.aView, 1);
        sViewsWithIds.put(R.id.backClick, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.bView, 4);
        sViewsWithIds.put(R.id.cView, 5);
        sViewsWithIds.put(R.id.dView, 6);
        sViewsWithIds.put(R.id.btn, 7);
        sViewsWithIds.put(R.id.adView, 8);
        sViewsWithIds.put(R.id.result, 9);
        sViewsWithIds.put(R.id.icon, 10);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * The check and executeBindings' reset share the instance lock, so a caller never sees a
     * half-written flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public ActivityResultBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 11 is the root slot plus the ten table ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, sViewsWithIds));
    }

    private ActivityResultBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots map out of order: title takes slot 3, result slot 9 and icon slot 10. Slot 6 is
        // located but no field receives it.
        super(dataBindingComponent, view, (View) bindings[1], (FrameLayout) bindings[8], (View) bindings[4], (AppCompatImageView) bindings[2], (TextView) bindings[7], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[10], (TextView) bindings[9], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so DataBindingUtil.getBinding can
        // find it from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag was just set to 1, so hasPendingBindings returns true until the scheduled pass
        // sets it to 0.
        requestRebind();
    }
}
