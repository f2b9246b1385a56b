/*
 * Shows a centred warning toast when the device has no connected network and does nothing while
 * online.
 */
package android.Wei;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.widget.Toast;

public class NetworkOper {

	public static void GuideTheUser(Context context, int duration, int x, int y) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// A null active network means none exists at all, and a network that exists but is not
		// connected gets the same warning.
		if (info == null || !info.isConnected()) {
			Toast toast = Toast.makeText(context, "网络不可用，请检查网络设置", duration);
			// With CENTER gravity, x and y shift the toast away from the screen centre.
			toast.setGravity(Gravity.CENTER, x, y);
			toast.show();
		}
	}
}
