/*
 * Text watcher on the stop-stage EditText built by AutoConfigCallback; only afterTextChanged does
 * any work.
 */
package com.tencent.qixiongapp;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps the stop-stage field of the auto-combat dialog a positive whole number, so that
 * AutoConfigClickListener can parse it. Empty text is left alone (ClearTextClickListener empties
 * the field, and the confirm button asks for a stage then); any other text that is not a positive
 * int empties the field.
 */
class StopStageTextWatcher implements TextWatcher {
	final AutoConfigCallback parent;
	/**
	 * The field this watcher is attached to; the clearing is written through this reference, not
	 * through the Editable passed in.
	 */
	final EditText stageField;

	StopStageTextWatcher(AutoConfigCallback parent, EditText stageField) {
		this.parent = parent;
		this.stageField = stageField;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String text = s.toString();
		if ("".equals(text)) {
			return;
		}
		int stage;
		try {
			// Text too long for an int, such as eleven digits, throws here and is treated as 0, so
			// it is cleared just like "0" or "-5".
			stage = Integer.parseInt(text);
		} catch (NumberFormatException e) {
			stage = 0;
		}
		// Clearing the text runs this again with empty text, which the check above skips.
		if (stage <= 0) {
			stageField.setText("");
		}
	}
}
