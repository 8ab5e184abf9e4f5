package com.pelridor.fast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the result layout; btn is a TextView here, unlike the image button in the main
 * layout.
 */
public abstract class ActivityResultBinding extends ViewDataBinding {
    public final View aView;
    public final FrameLayout adView;
    public final View bView;
    public final AppCompatImageView backClick;
    public final TextView btn;
    public final AppCompatImageView cView;
    public final AppCompatImageView icon;
    public final TextView result;
    public final TextView title;

    /**
     * Positional parameters; the Impl must pass views in this order.
     */
    public ActivityResultBinding(Object obj, View view, View view2, FrameLayout frameLayout, View view3, AppCompatImageView appCompatImageView, TextView textView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.aView = view2;
        this.adView = frameLayout;
        this.bView = view3;
        this.backClick = appCompatImageView;
        this.btn = textView;
        this.cView = appCompatImageView2;
        this.icon = appCompatImageView3;
        this.result = textView2;
        this.title = textView3;
    }
}
