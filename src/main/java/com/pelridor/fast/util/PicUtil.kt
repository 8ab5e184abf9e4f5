package com.pelridor.fast.util

import com.pelridor.fast.R

/**
 * Server names and their flags, two parallel lists: a name's index picks its icon.
 */
object PicUtil {

    val serversNames = listOf("United States", "Japan", "Germany", "United Kingdom", "Singapore")

    /**
     * Must keep the order and length of serversNames, since the index is shared.
     */
    val icons = listOf(R.mipmap.flag_us, R.mipmap.flag_jp, R.mipmap.flag_de, R.mipmap.flag_gb, R.mipmap.flag_sg)
}
