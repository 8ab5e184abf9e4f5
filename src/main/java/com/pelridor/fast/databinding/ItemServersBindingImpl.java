/*
 * Concrete binding for the server row. The public constructor maps the inflated layout into a
 * five-slot array: slot 0 is the root ConstraintLayout and slots 1 to 4 are the views keyed in
 * sViewsWithIds. It hands slots 1 to 4 to the base class. mDirtyFlags records pending work under
 * the instance lock: the constructor marks it dirty and requests a rebind, and executeBindings
 * clears it because there are no variables to bind.
 */
package com.pelridor.fast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelridor.fast.R;

public final class ItemServersBindingImpl extends ItemServersBinding  {

    // view ids and their slots in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serverIcon, 1);
        sViewsWithIds.put(R.id.serverName, 2);
        sViewsWithIds.put(R.id.serverStatusIcon, 3);
        sViewsWithIds.put(R.id.serverStatus, 4);
    }
    /**
     * Starts at -1, with all bits set, until the constructor lowers it to 1; hasPendingBindings
     * returns true while any bit is set.
     */
    public long mDirtyFlags = -1L;

    public ItemServersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private ItemServersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the view be mapped back to its binding later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the dirty bit is set, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the whole pass, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
}
