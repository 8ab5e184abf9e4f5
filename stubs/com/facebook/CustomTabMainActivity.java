// Stand-in for the Facebook SDK's custom tab activity (com.facebook.CustomTabMainActivity): the
// referral intent names it; it does nothing itself.
package com.facebook;

import android.app.Activity;

public class CustomTabMainActivity extends Activity {
}
