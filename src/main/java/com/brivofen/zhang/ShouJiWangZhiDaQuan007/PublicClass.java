/*
 * Base list screen that turns a category index into its links through two levels of array
 * resources.
 */
package com.brivofen.zhang.ShouJiWangZhiDaQuan007;

import android.app.ListActivity;
import android.content.res.TypedArray;

public class PublicClass extends ListActivity {

	public String[] getLink(int typeId) {
		TypedArray links = getResources().obtainTypedArray(R.array.links);
		// R.array.links holds references to other string arrays, and this picks the one at typeId.
		int id = links.getResourceId(typeId, 0);
		// Recycled before the final lookup, because only the extracted id is still needed.
		links.recycle();
		return getResources().getStringArray(id);
	}
}
