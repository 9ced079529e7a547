/*
 * Text watcher on SeedActivity's count field. It clamps typed input to 1..seedLimit and refreshes
 * the cost line once the value is in range.
 */
package com.tencent.qixiongapp;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a typed seed count within the bounds of the + and − buttons: at most seedLimit, at least
 * 1. Empty text is left alone so the field can be cleared. A clamped value is written back, which
 * runs this watcher again with the value in range; the cost line is then updated.
 */
class SeedInputWatcher implements TextWatcher {
	final SeedActivity activity;

	SeedInputWatcher(SeedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		String text = s.toString();
		if (text.length() == 0) {
			return;
		}
		int count;
		try {
			count = Integer.parseInt(text);
		} catch (NumberFormatException e) {
			// Too many digits for an int: over any limit.
			count = Integer.MAX_VALUE;
		}
		// For example, with seedLimit 20, typing 35 gives 20 and the field is rewritten; 0 or -3
		// gives 1; 7 is left as typed and the cost is updated.
		int bounded = count > activity.seedLimit ? activity.seedLimit : count;
		if (bounded < 1) {
			bounded = 1;
		}
		if (bounded != count) {
			activity.countInput.setText("" + bounded);
			return;
		}
		activity.updateCostText();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
