package com.tencent.qixiongapp;

import android.content.DialogInterface;

import com.tencent.qixiongapp.network.GameRequests;

/**
 * Any button this listener is attached to sends the stop request. The index buttonIndex is ignored.
 */
class StopChallengeDialogListener
    implements android.content.DialogInterface.OnClickListener
{
    final ChallengeClickListener owner;

    StopChallengeDialogListener(ChallengeClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int buttonIndex)
    {
        GameRequests.stopChallenge(owner.activity, new StopChallengeCallback(this));
    }
}
