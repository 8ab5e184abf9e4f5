/*
 * Stores typed references to four views of one layout, filled in once by the concrete subclass.
 * The superclass call passes 0 because no observable fields are tracked.
 */
package com.pelridor.fast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityManyBinding extends ViewDataBinding {
    public final View aView;
    public final LinearLayout addView;
    public final AppCompatImageView backClick;
    public final View zView;

    public ActivityManyBinding(Object _bindingComponent, View _root, View aView, LinearLayout addView, AppCompatImageView backClick, View zView) {
        super(_bindingComponent, _root, 0);
        this.aView = aView;
        this.addView = addView;
        this.backClick = backClick;
        this.zView = zView;
    }
}
