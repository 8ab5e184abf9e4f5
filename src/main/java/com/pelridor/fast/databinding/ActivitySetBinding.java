/*
 * Holds references to six views of one layout, all typed as plain View except backClick. The
 * concrete subclass supplies them, and the constructor stores them and passes 0 so ViewDataBinding
 * tracks no observable fields.
 */
package com.pelridor.fast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetBinding extends ViewDataBinding {
    public final View aView;
    public final AppCompatImageView backClick;
    public final View dView;
    public final View eView;
    public final View fView;
    public final View gView;

    public ActivitySetBinding(Object _bindingComponent, View _root, View aView, AppCompatImageView backClick, View dView, View eView, View fView, View gView) {
        super(_bindingComponent, _root, 0);
        this.aView = aView;
        this.backClick = backClick;
        this.dView = dView;
        this.eView = eView;
        this.fView = fView;
        this.gView = gView;
    }
}
