package com.pelridor.fast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the set layout; most fields are typed as plain View.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {
    public final View aView;
    public final AppCompatImageView backClick;
    public final View dView;
    public final View eView;
    public final View fView;
    public final View gView;

    /**
     * Argument order must match the casts in the Impl constructor.
     */
    public ActivitySetBinding(Object obj, View view, View view2, AppCompatImageView appCompatImageView, View view3, View view4, View view5, View view6) {
        super(obj, view, 0);
        this.aView = view2;
        this.backClick = appCompatImageView;
        this.dView = view3;
        this.eView = view4;
        this.fView = view5;
        this.gView = view6;
    }
}
