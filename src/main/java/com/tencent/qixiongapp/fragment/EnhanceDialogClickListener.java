/*
 * Handles OK on the enhance-mode dialog. It reads the checked choice, writes the mode to the
 * matching heroes and to the cost item, and adjusts that item's exp and money only when the mode
 * actually changes. mode is the item's modelId at the moment the dialog opened, so picking the
 * same mode again leaves exp and money alone.
 */
package com.tencent.qixiongapp.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.tencent.qixiongapp.model.HeroExpInfo;

class EnhanceDialogClickListener implements DialogInterface.OnClickListener {
	final XiulianFragment fragment;
	final int position;
	final int mode;

	EnhanceDialogClickListener(XiulianFragment fragment,
			int position, int mode) {
		this.fragment = fragment;
		this.position = position;
		this.mode = mode;
	}

	@Override
	public void onClick(DialogInterface dialog,
			int which) {
		dialog.dismiss();
		// which holds the pressed button here, so it is replaced by the checked list index: 0
		// means normal, and any other index means enhanced.
		which = ((AlertDialog) dialog).getListView()
				.getCheckedItemPosition();
		if (which == 0) {
			this.fragment.setEnhanceMode(
					((HeroExpInfo) this.fragment.costItems.get(this.position)).heroId, 0);
			((HeroExpInfo) this.fragment.costItems.get(this.position)).modelId = 0;
		} else {
			this.fragment.setEnhanceMode(
					((HeroExpInfo) this.fragment.costItems.get(this.position)).heroId, 1);
			((HeroExpInfo) this.fragment.costItems.get(this.position)).modelId = 1;
		}
		// switching into enhanced mode doubles the gain and adds the extra cost; switching back undoes it
		if (this.mode == 0 && which == 1) {
			((HeroExpInfo) this.fragment.costItems.get(this.position)).exp =
					(((HeroExpInfo) this.fragment.costItems.get(this.position)).exp * 2);
			((HeroExpInfo) this.fragment.costItems.get(this.position)).money =
					(this.fragment.extraCost +
					((HeroExpInfo) this.fragment.costItems.get(this.position)).money);
		} else if (this.mode == 1 && which == 0) {
			((HeroExpInfo) this.fragment.costItems.get(this.position)).exp =
					(((HeroExpInfo) this.fragment.costItems.get(this.position)).exp / 2);
			((HeroExpInfo) this.fragment.costItems.get(this.position)).money =
					-this.fragment.extraCost + ((HeroExpInfo) this.fragment.costItems.get(this.position)).money;
		}
		// Example: exp 100, money 50 and extraCost 20 become exp 200 and money 70 after switching
		// to enhanced, and switching back returns 100 and 50. Integer halving drops an odd
		// remainder, so exp 101 becomes 50.
		this.fragment.costAdapter.notifyDataSetChanged();
	}
}
