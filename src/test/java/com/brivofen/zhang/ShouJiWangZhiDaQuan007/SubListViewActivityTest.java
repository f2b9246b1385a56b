/*
 * Tests the per-category link list: the row count for a typeId, the numbered row text, the
 * fallback when typeId is missing, the MobileProbe resume and pause logging, and recursive folder
 * deletion.
 */
package com.brivofen.zhang.ShouJiWangZhiDaQuan007;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SubListViewActivityTest {

	/**
	 * Goes through setup, so onCreate to onResume have run before any test reads the list.
	 */
	private SubListViewActivity open(String typeId) {
		Intent intent = new Intent().putExtra("typeId", typeId).putExtra("name", "新闻");
		return Robolectric.buildActivity(SubListViewActivity.class, intent).setup().get();
	}

	private String row(ListView list, int row) {
		// Requests a fresh row view with no recycled view, so its text comes only from the
		// adapter's binding.
		View view = list.getAdapter().getView(row, null, list);
		// The two labels are joined with a space, and row 1 is expected to read "2. " plus its
		// name, so TextView01 holds a one-based number.
		return ((TextView) view.findViewById(R.id.TextView01)).getText() + " "
				+ ((TextView) view.findViewById(R.id.TextView03)).getText();
	}

	@Test
	public void listsTheCategorysLinksNumbered() {
		ListView list = open("1").getListView();
		// Category 1 is expected to hold exactly two links.
		assertEquals(2, list.getCount());
		assertEquals("2. 网易", row(list, 1));
	}

	@Test
	public void missingTypeIdShowsCategoryZero() {
		// A null typeId extra is expected to fall back to category 0, which holds three links.
		ListView list = open(null).getListView();
		assertEquals(3, list.getCount());
		assertEquals("1. 百度", row(list, 0));
	}

	@Test
	public void bothScreensReportResumeAndPause() {
		// Calling pause after setup drives onPause, so each screen logs one resume and then one
		// pause under the shared MobileProbe tag, in order.
		Robolectric.buildActivity(SubListViewActivity.class, new Intent().putExtra("typeId", "0")).setup().pause();
		Robolectric.buildActivity(UrlShow.class, new Intent().putExtra("Url", "http://sina.cn")).setup().pause();
		// Joining the messages in order lets one assertion check both their order and their count.
		String events = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobileProbe")) {
			events += item.msg + ";";
		}
		assertEquals("onResume 分类列表;onPause 分类列表;onResume 内容详情页;onPause 内容详情页;", events);
	}

	@Test
	public void deleteFileRemovesAFolderWithAllItHolds() throws Exception {
		SubListViewActivity activity = open("0");
		File folder = new File(activity.getCacheDir(), "folder");
		// A nested folder holding a file checks that deletion recurses, because a plain
		// File.delete fails on a non-empty directory.
		new File(folder, "inner").mkdirs();
		new File(folder, "inner/file").createNewFile();
		activity.deleteFile(folder);
		assertFalse(folder.exists());
	}
}
