/*
 * Recolours the refresh link while a finger is on it: one colour on press, another on release,
 * with all other touch actions ignored.
 */
package com.tencent.qixiongapp.wtlogin;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.qixiongapp.R;

class CodePageTouchListener implements View.OnTouchListener {
	final CodePage codePage;

	CodePageTouchListener(CodePage codePage) {
		this.codePage = codePage;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int id = v.getId();

		switch (event.getAction()) {
		// 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP; a gesture cancelled without an up event
		// keeps the pressed colour.
		case 0:
			if (id == R.id.refreshText) {
				codePage.refreshText.setTextColor(codePage.getResources()
						.getColor(R.color.app_main_focus_snap_red));
			}
			break;
		case 1:
			if (id == R.id.refreshText) {
				codePage.refreshText.setTextColor(codePage.getResources()
						.getColor(R.color.app_main_no_selcol));
			}
			break;
		default:
		}
		// Returning false leaves the event unconsumed, so the click listener on the same view
		// still fires.
		return false;
	}

}
