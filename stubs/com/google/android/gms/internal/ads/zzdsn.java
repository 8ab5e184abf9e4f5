// Stand-in for the Google Mobile Ads SDK (not served here): a remote callback; each zzd call is
// counted. A test overrides zzd to make it throw.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class zzdsn {
    public int zzdCalls;

    public void zzd() throws RemoteException {
        zzdCalls++;
    }
}
