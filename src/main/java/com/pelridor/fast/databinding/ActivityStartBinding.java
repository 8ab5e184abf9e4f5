/*
 * Stores handles to four views of one layout, including a ProgressBar. A concrete subclass passes
 * the found views in and the constructor keeps them, with 0 telling ViewDataBinding there are no
 * observable fields.
 */
package com.pelridor.fast.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStartBinding extends ViewDataBinding {
    public final AppCompatImageView aView;
    public final AppCompatImageView btView;
    public final View processView;
    public final ProgressBar progress;

    public ActivityStartBinding(Object _bindingComponent, View _root, AppCompatImageView aView, AppCompatImageView btView, View processView, ProgressBar progress) {
        super(_bindingComponent, _root, 0);
        this.aView = aView;
        this.btView = btView;
        this.processView = processView;
        this.progress = progress;
    }
}
