// Stand-in for the Google Mobile Ads SDK (not served here): an executor that keeps the task it is
// handed and does not run it.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class zzfzq implements Executor {
    public Runnable lastCommand;

    @Override
    public void execute(Runnable command) {
        this.lastCommand = command;
    }
}
