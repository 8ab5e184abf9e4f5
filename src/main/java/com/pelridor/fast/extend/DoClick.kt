package com.pelridor.fast.extend

import android.view.View

// One click handler on each view; the clicked view is `this` in the block
fun doClick(vararg views: View, block: View.() -> Unit) {
    // setOnClickListener replaces any listener set before, so a later doClick on the same view
    // wins.
    views.forEach { it.setOnClickListener { view -> view.block() } }
}
