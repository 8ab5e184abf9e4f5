/*
 * Keeps a typed reference to the single topImg view of one layout, and the 0 given to
 * ViewDataBinding means no observable fields are tracked.
 */
package com.pelridor.fast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRotateBinding extends ViewDataBinding {
    public final AppCompatImageView topImg;

    public DialogRotateBinding(Object _bindingComponent, View _root, AppCompatImageView topImg) {
        super(_bindingComponent, _root, 0);
        this.topImg = topImg;
    }
}
