/*
 * Groups typed references to nine views of one layout so callers reach each view as a field. The
 * constructor only stores what the concrete subclass finds, and the 0 given to ViewDataBinding
 * means no observable fields are watched.
 */
package com.pelridor.fast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityResultBinding extends ViewDataBinding {
    public final View aView;
    public final FrameLayout adView;
    public final View bView;
    public final AppCompatImageView backClick;
    /**
     * btn is a TextView here, while the field of the same name in ActivityMainBinding is an
     * AppCompatImageView.
     */
    public final TextView btn;
    public final AppCompatImageView cView;
    public final AppCompatImageView icon;
    public final TextView result;
    public final TextView title;

    public ActivityResultBinding(Object _bindingComponent, View _root, View aView, FrameLayout adView, View bView, AppCompatImageView backClick, TextView btn, AppCompatImageView cView, AppCompatImageView icon, TextView result, TextView title) {
        super(_bindingComponent, _root, 0);
        this.aView = aView;
        this.adView = adView;
        this.bView = bView;
        this.backClick = backClick;
        this.btn = btn;
        this.cView = cView;
        this.icon = icon;
        this.result = result;
        this.title = title;
    }
}
