package com.tencent.qixiongapp;

import android.content.DialogInterface;

import com.tencent.qixiongapp.network.GameRequests;

/**
 * Any button this listener is attached to sends the stop request. The index i is ignored.
 */
class StopChallengeDialogListener
    implements android.content.DialogInterface.OnClickListener
{
    final ChallengeClickListener owner;

    StopChallengeDialogListener(ChallengeClickListener challengeclicklistener)
    {
        owner = challengeclicklistener;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        GameRequests.stopChallenge(owner.activity, new StopChallengeCallback(this));
    }
}
