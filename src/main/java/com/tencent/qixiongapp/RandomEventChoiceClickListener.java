/*
 * Handles the two choice buttons of one random-event row, using the row position fixed at
 * construction. Both branches show loading, send dealLuckPerson for that row's event, drop the row
 * from adapter.items and refresh the list. They differ in the type code and the reply handler.
 * Rejecting sends typeCodeB to LuckPersonErrorCallback and toasts at once that no reward was
 * gained. Accepting sends typeCodeA to LuckPersonCallback along with a popup view from
 * adapter.createView. It then shows that view in a dialog whose commit button
 * RandomEventDismissListener closes.
 */
package com.tencent.qixiongapp;

import android.app.Dialog;
import android.view.View;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.DialogBuilder;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.GameEvent;

/**
 * Handles the two choice buttons of a random-event row. Either choice removes the event from the
 * list straight away, without waiting for the server.
 */
class RandomEventChoiceClickListener implements View.OnClickListener {
    final RandomEventAdapter adapter;
    /**
     * Index into adapter.items captured when the row was bound. Each branch reads the event at it
     * and then removes that same index.
     */
    final int position;

    RandomEventChoiceClickListener(RandomEventAdapter eventAdapter, int itemPosition) {
        adapter = eventAdapter;
        position = itemPosition;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.negative:
                ToastUtil.showToast(adapter.activity, "你没有获得任何奖励");
                adapter.activity.showLoading();
                // The eventId must be read before remove(position), because removal shifts the
                // later items down.
                GameRequests.dealLuckPerson(adapter.activity, ((GameEvent) adapter.items.get(position)).eventId, adapter.activity.typeCodeB, new LuckPersonErrorCallback(this));
                adapter.items.remove(position);
                adapter.notifyDataSetChanged();
                return;
            case R.id.affirma:
                // The popup is shown right away with empty fields. LuckPersonCallback fills it in
                // when the response arrives.
                View dialogView = adapter.createView("22500");
                DialogBuilder builder = new DialogBuilder().create(adapter.activity);
                Dialog dialog = builder.getDialog();
                adapter.activity.showLoading();
                GameRequests.dealLuckPerson(adapter.activity, ((GameEvent) adapter.items.get(position)).eventId, adapter.activity.typeCodeA, new LuckPersonCallback(this, dialogView));
                adapter.items.remove(position);
                adapter.notifyDataSetChanged();
                // The dialog is taken from the builder before the listener is built, because the
                // listener cancels exactly this instance.
                RandomEventDismissListener dismissListener = new RandomEventDismissListener(this, dialog);
                builder.setContentView(dialogView).setLeftButton(R.id.commit, dismissListener).show();
                return;
        }
    }
}
