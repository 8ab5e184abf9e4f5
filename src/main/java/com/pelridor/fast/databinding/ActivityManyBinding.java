package com.pelridor.fast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the many layout, with only four of its id'd views exposed as fields.
 */
public abstract class ActivityManyBinding extends ViewDataBinding {
    public final View aView;
    public final LinearLayout addView;
    public final AppCompatImageView backClick;
    public final View zView;

    /**
     * Argument order must match the casts in the Impl constructor.
     */
    public ActivityManyBinding(Object obj, View view, View view2, LinearLayout linearLayout, AppCompatImageView appCompatImageView, View view3) {
        super(obj, view, 0);
        this.aView = view2;
        this.addView = linearLayout;
        this.backClick = appCompatImageView;
        this.zView = view3;
    }
}
