/*
 * Positive button of the tavern refresh dialog; it sends the hero refresh item request, and
 * FreshHeroResultCallback handles the reply.
 */
package com.tencent.qixiongapp;

import android.content.DialogInterface;

import com.tencent.qixiongapp.network.GameRequests;

class TavernConfirmListener implements DialogInterface.OnClickListener {
	TavernConfirmListener(TavernClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		GameRequests.useItemFreshHotelHeroes(owner.activity,
				new FreshHeroResultCallback(this));
	}

	final TavernClickListener owner;

}
