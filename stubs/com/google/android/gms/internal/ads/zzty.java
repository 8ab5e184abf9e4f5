// Stand-in for the Google Mobile Ads SDK (not served here): a sample queue; it keeps the argument
// of its last reset (zzp).
package com.google.android.gms.internal.ads;

public class zzty {
    public Object zzC;
    public Object zzg;

    public int zzpCalls;
    public boolean zzpValue;

    public void zzp(boolean value) {
        zzpCalls++;
        this.zzpValue = value;
    }
}
