/*
 * Walks the whole app under Robolectric: open the category list, tap a category, build the link
 * list from the intent it recorded, tap a link, and check the URL the web view loaded.
 */
package com.brivofen.zhang.ShouJiWangZhiDaQuan007;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherOpensCategoryThenLinkThenPage() {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup runs the activity through create, start and resume, so the list adapter is already
		// set.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		// Position 2 is the third category, and the next screen's title is expected to be that
		// category's name.
		main.getListView().performItemClick(null, 2, 2);
		// The shadow only records the started intent and launches nothing, so each following
		// screen is built by hand from that intent.
		intent = shadowOf(main).getNextStartedActivity();
		SubListViewActivity list = Robolectric.buildActivity(SubListViewActivity.class, intent).setup().get();
		assertEquals("购物", list.getTitle());
		// Row 1 is the category's second link, and it should reach UrlShow as the URL asserted
		// below.
		list.getListView().performItemClick(null, 1, 1);
		intent = shadowOf(list).getNextStartedActivity();
		WebView view = Robolectric.buildActivity(UrlShow.class, intent).setup().get().findViewById(R.id.webView1);
		assertEquals("http://m.jd.com", shadowOf(view).getLastLoadedUrl());
	}
}
