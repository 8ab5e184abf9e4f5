/*
 * Holds typed references to the views of one layout so callers can reach each view as a field
 * instead of looking it up. The concrete subclass finds the views and passes them in, and this
 * constructor only stores them. All fields are final, so the set of views is fixed once the
 * binding exists.
 */
package com.pelridor.fast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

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

    public ActivityMainBinding(Object _bindingComponent, View _root, View aView, FrameLayout adView, AppCompatImageView bView, AppCompatImageView btn, AppCompatImageView cView, View dView, AppCompatImageView eView, AppCompatImageView fView, TextView title, TextView type) {
        // The 0 tells ViewDataBinding that this binding observes no local data fields, so no
        // observable variable can trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.aView = aView;
        this.adView = adView;
        this.bView = bView;
        this.btn = btn;
        this.cView = cView;
        this.dView = dView;
        this.eView = eView;
        this.fView = fView;
        this.title = title;
        this.type = type;
    }
}
