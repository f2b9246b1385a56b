/*
 * Passes every WebView download to the system by starting an ACTION_VIEW intent for its URL, so
 * another app handles the file.
 */
package android.Wei;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

public class WebViewDownLoadListener implements DownloadListener {
	private Context context;

	public WebViewDownLoadListener(Context context) {
		this.context = context;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		// Only the URL is used, while the user agent, disposition, MIME type and length are
		// ignored.
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
