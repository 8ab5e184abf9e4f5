// Stand-in for the Google Mobile Ads SDK (not served here): the remote loader of an AdLoader
// (AdLoader.zzc); it keeps the request it is handed. A test overrides zzg to make it throw.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public class zzeb {
    public int zzgCalls;
    public zzdr zzgRequest;

    public void zzg(zzdr request) throws RemoteException {
        zzgCalls++;
        this.zzgRequest = request;
    }
}
