/*
 * Builds an ActivityStartBinding from an inflated root. Views are found by resource id into
 * numbered slots, four slots become the parent's fields, and a lock-guarded dirty flag marks one
 * bind pass as pending until executeBindings clears it.
 */
package com.pelridor.fast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelridor.fast.R;

public final class ActivityStartBindingImpl extends ActivityStartBinding {
    public long mDirtyFlags;
    /**
     * Six ids occupy slots 1 to 6, after the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btView, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.processView, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.aSpace, 5);
        sViewsWithIds.put(R.id.aView, 6);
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

    public ActivityStartBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 7 is the root slot plus six ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sViewsWithIds));
    }

    private ActivityStartBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // aView comes from slot 6, the last table entry, while btView comes from slot 1. Slots 2
        // and 5 stay unused by fields.
        super(dataBindingComponent, view, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[1], (View) bindings[3], (ProgressBar) bindings[4]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Until the scheduled pass runs, hasPendingBindings returns true because the flag is 1.
        requestRebind();
    }
}
