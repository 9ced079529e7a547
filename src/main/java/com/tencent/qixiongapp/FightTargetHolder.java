/*
 * Caches the row views of one fight target item, so FightTargetAdapter.getView can rebind a
 * recycled row without repeated findViewById calls.
 */
package com.tencent.qixiongapp;

import android.widget.Button;
import android.widget.TextView;

class FightTargetHolder {
	FightTargetHolder(FightTargetAdapter adapter) {
		this.adapter = adapter;
	}

	public TextView rankText;
	public TextView masterText;
	public TextView scoreText;
	public TextView recordText;
	public TextView challengeScoreText;
	public Button challengeButton;
	final FightTargetAdapter adapter;
}
