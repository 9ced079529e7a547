/*
 * Gives access to the app's single private preferences file, which the download caches, the
 * upgrade config and the server history all share.
 */
package com.tencent.qixiongapp.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {

	public static int getDrawableId(Context context, String name) {
		// Returns 0 when no drawable has that name.
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	public static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences("qixiongapp", Context.MODE_PRIVATE);
	}

	public static SharedPreferences.Editor getPrefsEditor(Context context) {
		// Each call returns a new editor, and changes take effect only after commit or apply.
		return PrefsUtil.getPrefs(context).edit();
	}

}
