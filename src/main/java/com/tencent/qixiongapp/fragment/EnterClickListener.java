/*
 * Checks the enter button's preconditions before asking the server which round the player is
 * currently in.
 */
package com.tencent.qixiongapp.fragment;

import android.view.View;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.ToastUtil;

class EnterClickListener implements View.OnClickListener {

    final ChongLouFragment fragment;

    EnterClickListener (ChongLouFragment fr) {
        fragment = fr;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_enter:
                // info is null until InfoCallback succeeds, so the user is told to reopen the
                // screen.
                if (fragment.info == null) {
                    ToastUtil.showToast(fragment.getActivity(), "未能获取信息，请重新进入此界面");
                } else if (fragment.roundType != 1 && fragment.info.isEntry == 0) {
                    ToastUtil.showToast(fragment.getActivity(), "不满足进入条件，无法进入");
                } else {
                    GameRequests.getUserJoinType(fragment.getActivity(), new JoinTypeCallback(this));
                }
                break;
        }
    }
}
