package com.pelridor.fast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the main layout; subclasses fill every field once in the constructor and never
 * reassign it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final View aView;
    public final FrameLayout adView;
    public final AppCompatImageView bView;
    public final AppCompatImageView btn;
    public final AppCompatImageView cView;
    public final View dView;
    public final AppCompatImageView eView;
    public final AppCompatImageView fView;
    public final TextView title;
    public final TextView type;

    /**
     * Parameter order is positional and must match the argument order in the Impl constructor, or
     * views land in the wrong fields.
     */
    public ActivityMainBinding(Object obj, View view, View view2, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, View view3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, TextView textView, TextView textView2) {
        // The 0 passed up means this binding tracks no observable fields.
        super(obj, view, 0);
        this.aView = view2;
        this.adView = frameLayout;
        this.bView = appCompatImageView;
        this.btn = appCompatImageView2;
        this.cView = appCompatImageView3;
        this.dView = view3;
        this.eView = appCompatImageView4;
        this.fView = appCompatImageView5;
        this.title = textView;
        this.type = textView2;
    }
}
