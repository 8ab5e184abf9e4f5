/*
 * Builds an ActivityMainBinding from an already inflated root view. The static table maps each
 * view resource id to a slot, mapBindings fills an array by that table, and the private
 * constructor casts the slots into the parent's fields. A dirty-flag word, guarded by the instance
 * lock, records whether a bind pass is pending: the constructor sets it, executeBindings clears it
 * and hasPendingBindings reads it.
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

public final class ActivityMainBindingImpl extends ActivityMainBinding {
    public long mDirtyFlags;
    /**
     * Slot 0 is kept for the root view, so the ids are numbered from 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.adView, 1);
        sViewsWithIds.put(R.id.aView, 2);
        sViewsWithIds.put(R.id.bView, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.cView, 5);
        sViewsWithIds.put(R.id.type, 6);
        sViewsWithIds.put(R.id.btn, 7);
        sViewsWithIds.put(R.id.dView, 8);
        sViewsWithIds.put(R.id.eView, 9);
        sViewsWithIds.put(R.id.fView, 10);
    }

    @Override
    public void executeBindings() {
        // With no bound variables there is nothing to push into views, so the pass only clears the
        // flag, under the same lock that hasPendingBindings takes.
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

    public ActivityMainBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The size 11 is one root slot plus the ten ids in sViewsWithIds, which use indexes 1
        // through 10.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. Slot 2 (aView)
        // comes first, then slot 1 (adView). A view whose type differs from the cast here throws
        // ClassCastException.
        super(dataBindingComponent, view, (View) bindings[2], (FrameLayout) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[5], (View) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (TextView) bindings[4], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this instance lets DataBindingUtil.getBinding return it for that
        // view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Flag 1 marks one pending pass, so hasPendingBindings stays true until the scheduled
        // executeBindings resets it to 0.
        requestRebind();
    }
}
