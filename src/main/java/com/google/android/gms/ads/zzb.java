/*
 * Groups bundle helpers with several interface callbacks. The static zzb stores a value under the
 * key "value" as a double, a long or a string, depending on its runtime type. The static zza reads
 * a key back, returning a default when it is missing and throwing when the stored type does not
 * fit. The instance methods return fixed results: a new three-element zzauz array, a value read
 * through zzpc, and a straight edge for a shape path.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzauz;
import com.google.android.gms.internal.ads.zzavb;
import com.google.android.gms.internal.ads.zzavr;
import com.google.android.gms.internal.ads.zzawi;
import com.google.android.gms.internal.ads.zzawm;
import com.google.android.gms.internal.ads.zzdni;
import com.google.android.gms.internal.ads.zzdq;
import com.google.android.gms.internal.ads.zzkr;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.measurement.internal.zzed;
import com.google.android.gms.measurement.internal.zzeg;
import com.google.android.gms.measurement.internal.zzeh;
import com.google.android.material.shape.ShapePath;

public class zzb implements zzavb, zzdq, zzed {
    public static final zzb zza = new zzb();
    public static final zzdni zza_2 = new zzdni(0);
    /**
     * A second shared instance, distinct from zza.
     */
    public static final zzb zza$1 = new zzb();

    /**
     * Double and Long keep their numeric type; anything else, Integer included, is stored through
     * toString, so 5 becomes "5". A null value throws NullPointerException at toString.
     */
    public static void zzb(Bundle bundle, Object value) {
        if((value instanceof Double)) {
            bundle.putDouble("value", (Double)value);
        }
        else if((value instanceof Long)) {
            bundle.putLong("value", (Long)value);
        }
        else {
            bundle.putString("value", value.toString());
        }
    }

    @Override
    public Object zza_2() {
        zzeg flag = zzeh.zza;
        return zzpc.zza.zza().zze();
    }

    /**
     * Example: if the key holds a Long and type is Long.class, the Long is returned; if type is
     * String.class, the IllegalStateException names the key, the expected class and the actual
     * class. A missing key and a key mapped to null both return defaultValue.
     */
    public static Object zza(Bundle bundle, String key, Class type, Object defaultValue) {
        Object value = bundle.get(key);
        if(value == null) {
            return defaultValue;
        }
        if(type.isAssignableFrom(value.getClass())) {
            return value;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. \'%s\' expected [%s] but was [%s]", key, type.getCanonicalName(), value.getClass().getCanonicalName()));
    }

    @Override
    public zzauz[] zza() {
        // Builds a new array on every call, always in the order zzawm, zzavr, zzawi.
        return new zzauz[]{new zzawm(), new zzavr(), new zzawi()};
    }

    /**
     * Draws the edge as one straight line to (length, 0); center and interpolation are ignored.
     */
    public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
        shapePath.lineTo(length, 0f);
    }

    @Override
    public void zza(Object event) {
        zzkr value = (zzkr)event;
    }

}
