/*
 * Creates an ActivityManyBinding from an inflated root by locating views through a
 * resource-id-to-slot table and copying four of the found slots into the parent's fields. A
 * lock-guarded dirty flag starts at 1 and drops to 0 after the first bind pass, which is what
 * hasPendingBindings reports.
 */
package com.pelridor.fast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelridor.fast.R;

public final class ActivityManyBindingImpl extends ActivityManyBinding {
    public long mDirtyFlags;
    /**
     * Eight ids fill slots 1 to 8, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.aView, 1);
        sViewsWithIds.put(R.id.backClick, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.bView, 4);
        sViewsWithIds.put(R.id.zView, 5);
        sViewsWithIds.put(R.id.cView, 6);
        sViewsWithIds.put(R.id.dView, 7);
        sViewsWithIds.put(R.id.addView, 8);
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

    public ActivityManyBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 9 is the root slot plus the eight ids in the table.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sViewsWithIds));
    }

    private ActivityManyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Only slots 1, 8, 2 and 5 reach fields, in that order, as aView, addView, backClick and
        // zView. The other mapped slots stay in the local array.
        super(dataBindingComponent, view, (View) bindings[1], (LinearLayout) bindings[8], (AppCompatImageView) bindings[2], (View) bindings[5]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, and that pass clears the flag set just above.
        requestRebind();
    }
}
