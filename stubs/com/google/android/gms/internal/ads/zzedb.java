// Stand-in for the Google Mobile Ads SDK (not served here): a service client (zzeda.zzf); connect
// calls are counted.
package com.google.android.gms.internal.ads;

public class zzedb {
    public int connectCalls;

    public void checkAvailabilityAndConnect() {
        connectCalls++;
    }
}
