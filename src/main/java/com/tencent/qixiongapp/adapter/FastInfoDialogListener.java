/*
 * Acts on the fast-option dialog's buttons. Confirm reads the checked radio button, maps it to an
 * option index through the adapter, and sends the fast request through TechAdapter.fastSelect.
 * Exit only closes the dialog.
 */
package com.tencent.qixiongapp.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tencent.qixiongapp.R;

class FastInfoDialogListener implements View.OnClickListener {

	final View view;
	final Dialog dialog;
	final FastInfoCallback fastInfoCallback;
	
	FastInfoDialogListener(FastInfoCallback fastInfoCallback, View view, Dialog dialog){
		this.fastInfoCallback = fastInfoCallback;
		this.view = view;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
	    case R.id.confirm:
	    	
	    	// Clearing headerText stops onOptionSelected from writing countdown text into it.
	    	if(fastInfoCallback.clickListener.techAdapter.headerText != null) {
	    		fastInfoCallback.clickListener.techAdapter.headerText = null;
	    	}
	    	
	    	// fast_cash sends 1 as isUpper; any other choice sends 2.
	    	int selectType = ((RadioButton)view.findViewById(R.id.fast_cash)).isChecked() ? 1 : 2;
	    	// getCheckedRadioButtonId returns -1 when no button in the group is checked.
	    	int checkedId = ((RadioGroup)view.findViewById(R.id.radiogroup_fast)).getCheckedRadioButtonId();
	    	int index = fastInfoCallback.clickListener.techAdapter.optionIndexFor(checkedId);
			fastInfoCallback.clickListener.techAdapter.fastSelect(fastInfoCallback.techId, index, selectType);
	    	dialog.cancel();
	    	break;
		case R.id.exit:
	
			dialog.cancel();
	        break;
	
		default:
	        break;
	}
	}

}
