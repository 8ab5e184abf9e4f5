// Stand-in for the Facebook SDK entry point (com.facebook.FacebookSdk): the settings the referral
// fragment reads.
package com.facebook;

import android.app.AppGlobals;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class FacebookSdk {
    public static boolean hasCustomTabsPrefetching = false;

    private FacebookSdk() {
    }

    /**
     * Needs no SDK initialization here, unlike the Facebook SDK, which throws when called before
     * it is initialized.
     */
    public static Context getApplicationContext() {
        return AppGlobals.getInitialApplication().getApplicationContext();
    }

    /** The manifest meta-data "com.facebook.sdk.ApplicationId", or null. */
    public static String getApplicationId() {
        Context context = getApplicationContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) {
                return null;
            }
            return info.metaData.getString("com.facebook.sdk.ApplicationId");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
