package com.pelridor.fast.util

import kotlin.math.ceil

/**
 * Pings a server with the system ping: the round trip, and the output ManyActivity reads the
 * packet loss from.
 */
object PingUtil {

    // Round trip of one ping in ms, rounded up so that a measured time is never 0; 0 when it can't
    // be measured
    fun getRTT(host: String): Int {
        // One packet (-c 1), awaited at most one second (-W 1).
        val result = ping("ping -c 1 -W 1 ${getDomain(host) ?: return 0}") ?: return 0
        val time = Regex("time=([0-9.]+) ms").find(result)?.groupValues?.get(1)?.toFloatOrNull() ?: return 0
        // For example "time=23.4 ms" gives 24, and 0.3 gives 1.
        return ceil(time).toInt()
    }

    // The host part of an address, or null when there is none
    fun getDomain(host: String?): String? =
        host?.trim()?.substringAfter("://")?.substringBefore('/')?.substringBefore(':')?.ifEmpty { null }

    /**
     * Three packets 0.2 s apart, each awaited up to one second; the output gives the loss.
     */
    fun createSimplePingCommand(domain: String) = "ping -c 3 -i 0.2 -W 1 $domain"

    // The command's output, or null when it can't be run
    fun ping(command: String): String? = try {
        val process = Runtime.getRuntime().exec(command)
        val output = process.inputStream.bufferedReader().use { it.readText() }
        // The output is read to its end before the wait, so the process is not left blocked on a
        // full pipe.
        process.waitFor()
        output
    } catch (e: Exception) {
        null
    }
}
