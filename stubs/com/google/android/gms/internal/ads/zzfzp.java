// Stand-in for the Google Mobile Ads SDK (not served here): a future; it keeps the last listener
// and executor registered on it and runs nothing.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class zzfzp {
    public Runnable zzcListener;
    public Executor zzcExecutor;

    public void zzc(Runnable listener, Executor executor) {
        this.zzcListener = listener;
        this.zzcExecutor = executor;
    }
}
