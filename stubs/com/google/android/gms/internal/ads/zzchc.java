// Stand-in for the Google Mobile Ads SDK (not served here): the shared executors; zzf runs a task
// at once on the calling thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class zzchc {
    public static final Executor zzf = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
}
