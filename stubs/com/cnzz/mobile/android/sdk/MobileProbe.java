// Stand-in for the CNZZ MobileProbe analytics SDK, which no registry serves:
// it logs each page event with android.util.Log and sends nothing.
package com.cnzz.mobile.android.sdk;

import android.content.Context;
import android.util.Log;

public class MobileProbe {

	public static void onResume(Context context, String page) {
		Log.i("MobileProbe", "onResume " + page);
	}

	public static void onPause(Context context, String page) {
		Log.i("MobileProbe", "onPause " + page);
	}
}
