/*
 * Main category list. Names come from R.array.classes, and tapping a row opens SubListViewActivity
 * with the row position as typeId and the row's name as extras.
 */
package com.brivofen.zhang.ShouJiWangZhiDaQuan007;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MainActivity extends PublicClass {
	private String[] ClassName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The array is kept because onListItemClick reads the tapped name back from it by
		// position.
		ClassName = getResources().getStringArray(R.array.classes);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, ClassName));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(this, SubListViewActivity.class);
		// The position is sent as a String rather than an int, so tapping row 2 sends "2".
		intent.putExtra("typeId", String.valueOf(position));
		// This is the same entry the adapter showed at that row, so the next screen gets the label
		// the user tapped.
		intent.putExtra("name", ClassName[position]);
		startActivity(intent);
	}
}
