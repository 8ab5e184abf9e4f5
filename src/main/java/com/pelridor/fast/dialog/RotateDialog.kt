/*
 * A DialogFragment that inflates its layout through data binding and starts an endless spin on the
 * top image as its view is created. showDialog adds it to a FragmentManager under a fixed tag.
 */
package com.pelridor.fast.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelridor.fast.R
import com.pelridor.fast.databinding.DialogRotateBinding

/**
 * The turning image shown while a connect or disconnect finishes.
 */
class RotateDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DialogRotateBinding>(inflater, R.layout.dialog_rotate, container, false)
        // A pivot at 0.5 of the image's own width and height turns it about its centre, and the
        // linear interpolator with 1000 ms gives one even turn per second with no pause between
        // repeats.
        binding.topImg.startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            interpolator = LinearInterpolator()
            duration = 1000
            repeatCount = Animation.INFINITE
        })
        return binding.root
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // A second call while this instance is already added does nothing.
        if (!isAdded) {
            show(fragmentManager, "RotateDialog")
        }
    }
}
