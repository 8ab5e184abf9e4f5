// Stand-in for the shadowsocks traffic counters (com.github.shadowsocks.aidl.TrafficStats); the app
// only names the type, and this stand-in reports no traffic.
package com.github.shadowsocks.aidl

class TrafficStats
