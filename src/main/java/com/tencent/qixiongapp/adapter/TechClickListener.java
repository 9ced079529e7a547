/*
 * Dispatches clicks on a tech row's three buttons by view id. The level-up button sends a level-up
 * request with the tech id from the tag. The fast button sends a fast request directly for VIP
 * users, and otherwise first fetches the option list. The reset button opens a confirmation dialog
 * handled by CancelDialogListener.
 */
package com.tencent.qixiongapp.adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.DialogBuilder;

class TechClickListener implements View.OnClickListener {
	
	final TechAdapter techAdapter;
	
	TechClickListener(TechAdapter techAdapter){
		this.techAdapter = techAdapter;
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		    case R.id.army_selected:
		        techAdapter.requestData();
		        int techId = (Integer)v.getTag();
		        GameRequests.levelUpUserTech(techAdapter.context, 
		        		""+techId,
		        		new LevelUpCallback(this));
		        break;
		        
		    case R.id.fast_selected:
				int techId2 = (Integer)v.getTag();
				// VIP users skip the option dialog
				if(techAdapter.vip) {
					// No option dialog is shown, so option -1 and isUpper 0 are sent.
					techAdapter.fastSelect(techId2, -1, 0);
				} else {
					techAdapter.requestData();
					GameRequests.getFastInfo(techAdapter.context, 
							""+techId2, 
							"2", 
							new FastInfoCallback(this, techId2));
				}
		        break;
	        
		    case R.id.reset_selected:
		    	// The cancel request is sent only when the left button of this dialog is tapped.
		    	DialogBuilder builder = new DialogBuilder().create(techAdapter.context);
		    	Dialog dialog = builder.getDialog();
				CancelDialogListener cl = new CancelDialogListener(this, dialog);
				View view = LayoutInflater.from(techAdapter.context).inflate(R.layout.cancel_building_select, null);
				
				builder.setContentView(view)
				.setLeftButton(R.id.dialog_left, cl)
				.setRightButton(R.id.dialog_right, cl)
				.show();
		        
		        break;
	
		    default:
		        break;
		}
		
	}
	
}
