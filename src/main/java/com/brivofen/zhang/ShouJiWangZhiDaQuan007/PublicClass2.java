/*
 * Base activity with two helpers: storing a string in the default shared preferences, and showing
 * a short toast offset from the screen centre.
 */
package com.brivofen.zhang.ShouJiWangZhiDaQuan007;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.widget.Toast;

public class PublicClass2 extends Activity {

	public void SetPreferences(String key, String value) {
		// commit writes synchronously before returning, so a read made right after this call sees
		// the value.
		PreferenceManager.getDefaultSharedPreferences(this).edit().putString(key, value).commit();
	}

	public void LocatableMessage(String text, int x, int y) {
		Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
		// x and y are offsets from the centre, not absolute screen positions.
		toast.setGravity(Gravity.CENTER, x, y);
		toast.show();
	}
}
