/*
 * Base for data-binding activities. The final onCreate inflates layoutId() into mBinding, ties it
 * to this lifecycle and draws content behind a transparent status bar with dark icons. Only after
 * that does it call init(), so subclasses can use mBinding there.
 */
package com.pelridor.fast.activity.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.util.LinkedHashMap

abstract class PublicActivity<VB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mBinding: VB
    /**
     * Keeps insertion order and is never cleared by toRouter, so its entries carry over into later
     * navigations until they are removed.
     */
    val mParams = LinkedHashMap<String, Any>()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, layoutId())
        mBinding.lifecycleOwner = this
        window?.run {
            // 透明状态栏，才可以设置状态栏字体颜色
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = resources.getColor(android.R.color.transparent)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            navigationBarColor = ContextCompat.getColor(this@PublicActivity, android.R.color.black)
        }
        init()
    }

    abstract fun layoutId(): Int

    // Opens the activity with the entries of mParams as its extras
    fun <T> Class<T>.toRouter() {
        // bundleOf throws IllegalArgumentException for a value type it cannot put into a Bundle.
        startActivity(Intent(this@PublicActivity, this).putExtras(bundleOf(*mParams.toList().toTypedArray())))
    }

    abstract fun init()
}
