// Stand-in for the Facebook SDK's referral client (com.facebook.referrals.ReferralClient): the state
// ReferralFragment keeps between launching the referral dialog and its result.
package com.facebook.referrals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.FacebookSdk;

public class ReferralClient {
    public Fragment fragment;
    public String currentPackage;
    public String expectedChallenge;

    public ReferralClient(Fragment fragment) {
        this.fragment = fragment;
    }

    public static String getDeveloperDefinedRedirectUrl() {
        return "fb" + FacebookSdk.getApplicationId() + "://authorize";
    }

    /** Hands the result to the fragment's activity and finishes it, if the fragment is added. */
    public void finishReferral(int resultCode, Intent intent) {
        if (fragment.isAdded()) {
            FragmentActivity activity = fragment.requireActivity();
            activity.setResult(resultCode, intent);
            activity.finish();
        }
    }
}
