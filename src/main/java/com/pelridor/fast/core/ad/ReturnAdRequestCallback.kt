/*
 * Ignores the Boolean it receives; default callback of ReturnAdUtil.requestAd.
 */
package com.pelridor.fast.core.ad

object ReturnAdRequestCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }

}
