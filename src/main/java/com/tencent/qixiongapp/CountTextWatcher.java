/*
 * Keeps the recruit amount typed in BarracksActivity within populationCost and recomputes costs on
 * every edit. Empty text counts as 1. Text that fails to parse, including values past the int
 * range, becomes populationCost + 1 and is then clamped. With populationCost 50, typing 80
 * rewrites the field to "50" and runs updateCosts(50).
 */
package com.tencent.qixiongapp;

import android.text.Editable;
import android.text.TextWatcher;

class CountTextWatcher implements TextWatcher {
	final BarracksActivity activity;

	CountTextWatcher(BarracksActivity activity) {
		this.activity = activity;
	}


	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,
			int count) {
		String text = s.toString();
		if("".equals(text))
			text = "1";
		int amount = 0;
		try {
			amount = Integer.parseInt(text);
		} catch (Exception e) {
			amount = activity.populationCost+1;
		}

		if(amount > activity.populationCost) {
			amount = activity.populationCost;
			activity.amountInput.setText(amount + "");
		}

		activity.updateCosts(amount);
	}
}
