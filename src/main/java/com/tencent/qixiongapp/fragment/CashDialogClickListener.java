/*
 * Handles both buttons of the confirm dialog opened from a mission's right button. The left button
 * shows progress and sends a useCash request for the mission id in its tag, and UseCashCallback
 * answers it. The right button only closes the dialog.
 */
package com.tencent.qixiongapp.fragment;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.GameRequests;

class CashDialogClickListener implements OnClickListener {
	final HonorClickListener owner;
	final Dialog dialog;

	CashDialogClickListener(HonorClickListener h, Dialog d) {
		owner = h;
		dialog = d;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.id_d_leftclick:
			owner.fragment.showProgress();
			// HonorClickListener sets this tag to the mission's union mission id before the dialog
			// is shown.
			int id = (Integer) v.getTag();
			GameRequests.useCash(owner.fragment.getActivity(), id,
					new UseCashCallback(this));
			break;
		case R.id.id_d_rightclick:
			dialog.dismiss();
			break;
		}
	}
}
