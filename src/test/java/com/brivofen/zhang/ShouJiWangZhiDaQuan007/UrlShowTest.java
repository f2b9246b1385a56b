/*
 * Tests UrlShow. It covers loading the Url extra and saving it as CurrentURL when the page
 * finishes, a marker suffix that skips the client, tel and sms handoff, the navigation buttons,
 * downloads, the offline toast and the back key. The helpers open the screen through setup, then
 * read back its web view, the saved preference and the next started intent.
 */
package com.brivofen.zhang.ShouJiWangZhiDaQuan007;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class UrlShowTest {
	private static final String URL = "http://sina.cn";

	private UrlShow open(String url) {
		return Robolectric.buildActivity(UrlShow.class, new Intent().putExtra("Url", url)).setup().get();
	}

	private WebView webView(UrlShow activity) {
		return activity.findViewById(R.id.webView1);
	}

	private String currentUrl(UrlShow activity) {
		// Reads the same default preferences the screen writes, and null means the key was never
		// stored.
		return PreferenceManager.getDefaultSharedPreferences(activity).getString("CurrentURL", null);
	}

	private void assertViewed(UrlShow activity, String url) {
		// Each call takes the next recorded start, so one intent is used up per call, and a
		// missing start gives null and fails here.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	@Test
	public void loadsTheUrlAndSavesItWhenFinished() {
		UrlShow activity = open(URL);
		WebView view = webView(activity);
		assertEquals(URL, shadowOf(view).getLastLoadedUrl());
		// Network images are expected to be blocked while the page loads and unblocked once it
		// finishes.
		assertTrue(view.getSettings().getBlockNetworkImage());
		// Robolectric loads nothing itself, so the finish callback is fired by hand with the same
		// URL.
		shadowOf(view).getWebViewClient().onPageFinished(view, URL);
		assertEquals(URL, currentUrl(activity));
		assertFalse(view.getSettings().getBlockNetworkImage());
	}

	@Test
	public void markerIsStrippedAndSkipsTheClient() {
		// The suffix is expected to be removed before loading, and its presence means no
		// WebViewClient is installed.
		WebView view = webView(open(URL + "*NotPracticalWebView"));
		assertEquals(URL, shadowOf(view).getLastLoadedUrl());
		assertNull(shadowOf(view).getWebViewClient());
	}

	@Test
	public void telAndSmsGoToTheSystemOtherLinksLoad() {
		UrlShow activity = open(URL);
		WebView view = webView(activity);
		WebViewClient client = shadowOf(view).getWebViewClient();
		// true means the client took the link itself, here by starting an ACTION_VIEW intent for
		// the tel URI.
		assertTrue(client.shouldOverrideUrlLoading(view, "tel:10086"));
		assertViewed(activity, "tel:10086");
		// The sms intent is left unchecked, and only the handled result is asserted.
		assertTrue(client.shouldOverrideUrlLoading(view, "sms:10086"));
		// false leaves ordinary http links for the web view to load itself.
		assertFalse(client.shouldOverrideUrlLoading(view, URL));
	}

	@Test
	public void buttonsGoBackForwardReloadAndHome() {
		UrlShow activity = open(URL);
		WebView view = webView(activity);
		// Two history entries give back and forward something to move over.
		shadowOf(view).pushEntryToHistory(URL);
		shadowOf(view).pushEntryToHistory("http://m.jd.com");
		// Clicks the four buttons in order, and the assertions below map them to back, forward,
		// reload and loading the home URL.
		for (int id : new int[] { R.id.button1, R.id.button2, R.id.button3, R.id.button4 }) {
			activity.findViewById(id).performClick();
		}
		assertEquals(1, shadowOf(view).getGoBackInvocations());
		assertEquals(1, shadowOf(view).getGoForwardInvocations());
		assertEquals(1, shadowOf(view).getReloadInvocations());
		assertEquals("http://www.baidu.com", shadowOf(view).getLastLoadedUrl());
	}

	@Test
	public void downloadsGoToTheSystem() {
		UrlShow activity = open(URL);
		// Fires the download listener directly, and only the URL matters for the handoff.
		shadowOf(webView(activity)).getDownloadListener().onDownloadStart(URL + "/a.apk", "", "", "", 1);
		assertViewed(activity, URL + "/a.apk");
	}

	@Test
	public void networkToastOnlyWhenOffline() {
		UrlShow activity = open(URL);
		// Robolectric reports a connected network by default, so the first open shows no toast.
		assertEquals(0, ShadowToast.shownToastCount());
		// After the active network is removed, the next open of the screen is expected to show
		// exactly one toast.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		open(URL);
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void backKeyResetsCurrentUrlAndExits() {
		UrlShow activity = open(URL);
		// onBackPressed is expected to call System.exit. This manager turns that call into an
		// exception so the test JVM keeps running, and it allows every other permission check.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException();
			}
		});
		try {
			activity.onBackPressed();
			fail();
		} catch (SecurityException exit) {
		} finally {
			// Cleared in finally so that later tests run without the manager.
			System.setSecurityManager(null);
		}
		// Before exiting, CurrentURL is expected to be reset to the string "0" and the activity
		// finished.
		assertEquals("0", currentUrl(activity));
		assertTrue(activity.isFinishing());
	}
}
