/*
 * Keeps the count field of the consume dialog between 1 and 10 and recalculates the total as the
 * user types.
 */
package com.tencent.qixiongapp.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class CountTextWatcher implements TextWatcher{
	LingWuFragment fragment;
	public CountTextWatcher(LingWuFragment fragment) {
		super();
		this.fragment=fragment;
	}

	@Override
	public void afterTextChanged(Editable arg0) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {
		
	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
		//得到输入的值
		String countStr=arg0.toString();
		// Empty text is left alone so the field can be cleared while editing. Setting the clamped
		// text calls this watcher again with the new value, so typing 15 ends as 10.
		if(!"".equals(countStr)){
			int count=Integer.parseInt(countStr);
			if(count>10){
				fragment.countInput.setText("10");
			}else if(count<1){
				fragment.countInput.setText("1");
			}
			fragment.refreshConsumeTotal();

		}
	}

}
