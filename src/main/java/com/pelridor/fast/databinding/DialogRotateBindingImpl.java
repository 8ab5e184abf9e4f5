/*
 * Builds a DialogRotateBinding from an inflated root. Two ids are mapped to slots, only topImg is
 * kept as a field, and the root is tagged with the binding. A lock-guarded flag holds one pending
 * bind pass until executeBindings clears it.
 */
package com.pelridor.fast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.pelridor.fast.R;

public final class DialogRotateBindingImpl extends DialogRotateBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topImg, 1);
        // btText takes slot 2 and is located, but no field receives it.
        sViewsWithIds.put(R.id.btText, 2);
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

    public DialogRotateBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 3 is the root slot plus the two ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sViewsWithIds));
    }

    private DialogRotateBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The pass scheduled here clears the flag set to 1 just above.
        requestRebind();
    }
}
