// Stand-in for the Google Mobile Ads SDK (not served here): an ad view's manager; each call is only
// counted. A test overrides a method to make it throw RemoteException.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public class zzbs {
    public int zzzCalls;
    public int zzxCalls;
    public int zzBCalls;

    // pause
    public void zzz() throws RemoteException {
        zzzCalls++;
    }

    // destroy
    public void zzx() throws RemoteException {
        zzxCalls++;
    }

    // resume
    public void zzB() throws RemoteException {
        zzBCalls++;
    }
}
