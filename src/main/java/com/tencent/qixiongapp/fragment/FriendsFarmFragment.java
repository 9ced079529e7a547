/*
 * Screen for bulk farm actions on friends. onCreateView inflates the layout, binds the two tip
 * texts and two buttons, gives both buttons one shared click listener, then calls loadData.
 * loadData shows progress and requests the friend list. FriendListCallback then sets the texts,
 * colours and enabled state through these fields.
 */
package com.tencent.qixiongapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.GameRequests;

public class FriendsFarmFragment extends BaseFragment {

    /**
     * Package-private so FriendListCallback and the click listener's callbacks can update them
     * directly.
     */
    TextView waterTipText;
    Button waterButton;
    TextView feedTipText;
    Button feedButton;

    /**
     * Created with this at construction. The listener only reaches the fragment when a button is
     * clicked, which is after initViews has run.
     */
    private View.OnClickListener clickListener = new FriendsFarmClickListener(this);

    private void initViews(View view) {
        waterTipText = (TextView) view.findViewById(R.id.waterTipText);
        waterButton = (Button) view.findViewById(R.id.waterButton);
        feedTipText = (TextView) view.findViewById(R.id.feedTipText);
        feedButton = (Button) view.findViewById(R.id.feedButton);

        waterButton.setOnClickListener(clickListener);
        feedButton.setOnClickListener(clickListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friends_farm, null);
        initViews(view);
        loadData();
        return view;
    }

    @Override
    public void loadData() {
        showProgress();
        GameRequests.getFriendList(getActivity(), new FriendListCallback(this));
    }
}
