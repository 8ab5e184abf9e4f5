/*
 * A fragment runs a referral flow in a custom tab and reports the outcome through a ReferralClient
 * created in onCreate. On each resume, onResume either launches CustomTabMainActivity with request
 * code 1, or finishes the referral with RESULT_CANCELED and an error message. The launch sends the
 * redirect URI, the app id and a fresh random state string. onActivityResult checks that the
 * returned URL starts with the redirect URI and that its state matches the stored challenge, then
 * passes the result to finishReferral. The client's expectedChallenge is set at launch and cleared
 * at check time. Its currentPackage caches the Chrome package lookup.
 */
package com.facebook.referrals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.R$styleable;

import com.facebook.CustomTabMainActivity;
import com.facebook.FacebookSdk;
import com.facebook.internal.CustomTab;
import com.facebook.internal.Utility;
import com.facebook.login.CustomTabPrefetchHelper;

import java.util.Objects;

@Deprecated
public class ReferralFragment extends Fragment {
    /**
     * Set in onCreate. onResume and onActivityResult both dereference it, so they rely on onCreate
     * having run first.
     */
    public ReferralClient referralClient;

    @Override // androidx.fragment.app.Fragment
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        boolean isValid;
        super.onActivityResult(requestCode, resultCode, intent);
        ReferralClient client = this.referralClient;
        Objects.requireNonNull(client);
        // Only request code 1, the one onResume uses to launch the tab, is handled; any other code
        // is ignored.
        if (requestCode == 1) {
            if (intent != null) {
                String stringExtra = intent.getStringExtra("CustomTabMainActivity.extra_url");
                // A missing URL, or one that does not start with the redirect URI, leaves both the
                // intent and resultCode as received.
                if (stringExtra == null || !stringExtra.startsWith(R$styleable.getValidRedirectURI(ReferralClient.getDeveloperDefinedRedirectUrl()))) {
                    isValid = false;
                } else {
                    Bundle parseUrlQueryString = Utility.parseUrlQueryString(Uri.parse(stringExtra).getQuery());
                    // The challenge is cleared after one comparison, so it can match at most one
                    // response. When no challenge is stored, any response at the redirect URI
                    // passes.
                    if (client.expectedChallenge != null) {
                        isValid = client.expectedChallenge.equals(parseUrlQueryString.getString("state"));
                        client.expectedChallenge = null;
                    } else {
                        isValid = true;
                    }
                    if (isValid) {
                        // On success, every query parameter, state included, is copied into the
                        // intent extras that finishReferral receives.
                        intent.putExtras(parseUrlQueryString);
                    } else {
                        intent.putExtra("error_message", "The referral response was missing a valid challenge string.");
                        // A challenge mismatch is reported as RESULT_CANCELED with an
                        // error_message extra.
                        resultCode = Activity.RESULT_CANCELED;
                    }
                }
            }
            // Called even when the intent is null.
            client.finishReferral(resultCode, intent);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.referralClient = new ReferralClient(this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        ReferralClient client = this.referralClient;
        boolean canLaunch = false;
        // Launching needs an attached activity, the INTERNET permission granted, and a Chrome
        // package.
        if (!(client.fragment.getActivity() == null || client.fragment.getActivity().checkCallingOrSelfPermission("android.permission.INTERNET") != PackageManager.PERMISSION_GRANTED)) {
            // The Chrome lookup is cached on the client. A null result means no usable package,
            // which blocks the launch.
            if (client.currentPackage == null) {
                client.currentPackage = R$styleable.getChromePackage();
            }
            if (client.currentPackage != null) {
                canLaunch = true;
            }
        }
        if (canLaunch) {
            Bundle bundle = new Bundle();
            // Each launch stores a new challenge before sending it as state, so onActivityResult
            // compares against this launch's value.
            client.expectedChallenge = Utility.generateRandomString();
            bundle.putString("redirect_uri", R$styleable.getValidRedirectURI(ReferralClient.getDeveloperDefinedRedirectUrl()));
            bundle.putString("app_id", FacebookSdk.getApplicationId());
            bundle.putString("state", client.expectedChallenge);
            if (FacebookSdk.hasCustomTabsPrefetching) {
                CustomTabPrefetchHelper.mayLaunchUrl(CustomTab.getURIForAction("share_referral", bundle));
            }
            Intent intent = new Intent(client.fragment.getActivity(), CustomTabMainActivity.class);
            intent.putExtra("CustomTabMainActivity.extra_action", "share_referral");
            intent.putExtra("CustomTabMainActivity.extra_params", bundle);
            if (client.currentPackage == null) {
                client.currentPackage = R$styleable.getChromePackage();
            }
            intent.putExtra("CustomTabMainActivity.extra_chromePackage", client.currentPackage);
            // Request code 1 must match the check in onActivityResult, or the result is never
            // forwarded.
            client.fragment.startActivityForResult(intent, 1);
            return;
        }
        // If no custom tab can be opened, the referral finishes with RESULT_CANCELED and this
        // message.
        Intent errorIntent = new Intent();
        errorIntent.putExtra("error_message", "Failed to open Referral dialog: Chrome custom tab could not be started. Please make sure internet permission is granted and Chrome is installed");
        this.referralClient.finishReferral(Activity.RESULT_CANCELED, errorIntent);
    }
}
