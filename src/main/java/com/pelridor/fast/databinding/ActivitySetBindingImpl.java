/*
 * Produces an ActivitySetBinding for an inflated root. A resource-id table gives each view a slot,
 * mapBindings fills the slots, and six of them are cast into the parent's fields. The binding then
 * tags itself onto the root and marks one pending pass in a lock-guarded flag, which
 * executeBindings later clears.
 */
package com.pelridor.fast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelridor.fast.R;

public final class ActivitySetBindingImpl extends ActivitySetBinding {
    public long mDirtyFlags;
    /**
     * Nine ids use slots 1 to 9, and slot 0 is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bView, 1);
        sViewsWithIds.put(R.id.aView, 2);
        sViewsWithIds.put(R.id.backClick, 3);
        sViewsWithIds.put(R.id.aSpace, 4);
        sViewsWithIds.put(R.id.cView, 5);
        sViewsWithIds.put(R.id.dView, 6);
        sViewsWithIds.put(R.id.eView, 7);
        sViewsWithIds.put(R.id.fView, 8);
        sViewsWithIds.put(R.id.gView, 9);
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

    public ActivitySetBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 10 is one root slot plus nine ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, sViewsWithIds));
    }

    private ActivitySetBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Fields come from slots 2, 3, 6, 7, 8 and 9. Slots 1, 4 and 5 are found but are not
        // stored in any field.
        super(dataBindingComponent, view, (View) bindings[2], (AppCompatImageView) bindings[3], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which resets the flag set to 1 just above.
        requestRebind();
    }
}
