/*
 * Builds a numbered list of named links for one category and opens the chosen link's address in
 * UrlShow. onCreate reads typeId and name from the launching Intent. It turns each non-empty
 * "name,url" entry returned by getLink into a list row. It also keeps the same entries in ClassSZ
 * in row order, so onItemClick can map a tapped position back to its URL. deleteFile is a separate
 * recursive helper that removes a file or a whole directory tree.
 */
package com.brivofen.zhang.ShouJiWangZhiDaQuan007;

import android.Wei.StringOper;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.cnzz.mobile.android.sdk.MobileProbe;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubListViewActivity extends PublicClass implements AdapterView.OnItemClickListener {
	private ListView listView = null;
	private int typeId = 0;
	private String name = "";
	/**
	 * Row-ordered "name,url" copies of the displayed entries, indexed by list position; it has 100
	 * slots, one per row.
	 */
	private String[] ClassSZ = new String[100];

	@Override
	protected void onResume() {
		super.onResume();
		// CNZZ.COM
		MobileProbe.onResume(this, "分类列表");

	}

	@Override
	protected void onPause() {
		super.onPause();
		// CNZZ.COM
		MobileProbe.onPause(this, "分类列表");

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);

		// 取得从上一个Activity当中传递过来的Intent对象
		Intent intent = this.getIntent();
		// 取得Intent当中的Bundle对象
		Bundle bundle = intent.getExtras();
		// Any exception while reading or converting typeId leaves it at 0 instead of aborting the
		// screen.
		try {
			typeId = StringOper.ToInt(bundle.getString("typeId"));
		} catch (Exception e) {
			typeId = 0;
		}
		name = bundle.getString("name");
		this.setTitle(name);
		String[] Link = getLink(typeId);
		List<Map<String, Object>> listTemp = new ArrayList<Map<String, Object>>();
		// m counts kept entries: it is the next free ClassSZ slot and, once incremented, the
		// 1-based number shown in the row; for example, the third kept entry goes to ClassSZ[2]
		// and shows "3.".
		int m = 0;
		String Name;
		String Url;
		for (int i = 0; i < Link.length; i++) {
			if (Link[i] != "" && Link[i] != null) {
				// Each entry must contain a comma: the text before it becomes the label, and the
				// second comma-separated field becomes the URL.
				Name = (Link[i].split(","))[0];
				Url = (Link[i].split(","))[1];
				ClassSZ[m] = Name + "," + Url;
				m = m + 1;
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("TextView01", String.valueOf(m) + ".");
				map.put("TextView03", Name);
				listTemp.add(map);
			}
		}

		SimpleAdapter adapter = new SimpleAdapter(SubListViewActivity.this,
				listTemp, R.layout.sub_list_row, new String[] {
						"TextView01", "TextView02", "TextView03" },
				new int[] { R.id.TextView01, R.id.TextView02, R.id.TextView03 });
		this.setListAdapter(adapter);
		this.listView = getListView();
		this.listView.setOnItemClickListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.setClass(SubListViewActivity.this, UrlShow.class);
		// position equals the ClassSZ index because rows and ClassSZ were filled in the same
		// order, skipping the same empty entries.
		intent.putExtra("Url", ClassSZ[position].split(",")[1]);
		// 根据主要的intent对象来切换到另外一个ACTIVITY当中
		SubListViewActivity.this.startActivity(intent);
	}

	/**
	 * Children are deleted first because File.delete cannot remove a non-empty directory; for a
	 * plain file the final delete simply repeats the earlier call.
	 */
	public void deleteFile(File file) {
		if (file.exists()) {
			if (file.isFile()) {
				file.delete();
			} else if (file.isDirectory()) {
				File files[] = file.listFiles();
				for (int i = 0; i < files.length; i++) {
					this.deleteFile(files[i]);
				}
			}
			file.delete();
		}
	}
}
