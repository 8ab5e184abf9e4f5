// Stand-in for two Facebook SDK helpers (redirect URI and Chrome package lookup) that R8 merged into
// a class named androidx.recyclerview.R$styleable, where ReferralFragment calls them.
package androidx.recyclerview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;

import com.facebook.FacebookSdk;

import java.util.Arrays;
import java.util.List;

public final class R$styleable {
    private static final List<String> CHROME_PACKAGES =
            Arrays.asList("com.android.chrome", "com.chrome.beta", "com.chrome.dev", "com.chrome.canary");

    private R$styleable() {
    }

    /**
     * The developer-defined URI when an activity of the app handles it, else
     * "fbconnect://cct.PACKAGE" when one handles that, else "".
     */
    public static String getValidRedirectURI(String developerDefinedRedirectUri) {
        Context context = FacebookSdk.getApplicationContext();
        if (appHandles(context, developerDefinedRedirectUri)) {
            return developerDefinedRedirectUri;
        }
        String fallback = "fbconnect://cct." + context.getPackageName();
        return appHandles(context, fallback) ? fallback : "";
    }

    /** The installed Chrome whose service answers the custom tabs intent, or null. */
    public static String getChromePackage() {
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        List<ResolveInfo> services = FacebookSdk.getApplicationContext().getPackageManager()
                .queryIntentServices(intent, 0);
        for (ResolveInfo resolveInfo : services) {
            ServiceInfo service = resolveInfo.serviceInfo;
            if (service != null && CHROME_PACKAGES.contains(service.packageName)) {
                return service.packageName;
            }
        }
        return null;
    }

    private static boolean appHandles(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : activities) {
            if (resolveInfo.activityInfo != null
                    && context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                return true;
            }
        }
        return false;
    }
}
