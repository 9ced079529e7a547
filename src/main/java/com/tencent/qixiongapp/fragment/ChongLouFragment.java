/*
 * Shows the player's standing for one round type and lets them enter a challenge. When the view is
 * created, the fragment binds its widgets and calls loadData, which sends enterBabel with
 * roundType. InfoCallback later fills the labels, the info field and the ranking list. Tapping the
 * enter button runs EnterClickListener, which checks info and asks the server for the join type;
 * enterChallenge then sends selectRound, and SelectRoundCallback opens the challenge screen. info
 * stays null until the first successful reply, so the enter flow relies on loadData having
 * finished.
 */
package com.tencent.qixiongapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.adapter.RankingAdapter;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.model.TopRankInfo;

public class ChongLouFragment extends BaseFragment {
    /**
     * Round type sent with every request from this fragment. It defaults to 1, and only type 1
     * skips the isEntry check in EnterClickListener.
     */
    protected int roundType = 1;
    protected int backgroundResId = R.drawable.chongloufengmian01;
    private LinearLayout rootLayout;
    private Button enterButton;

    TextView rankView;
    TextView freeCountView;
    TextView propsCountView;
    TextView refillCountView;
    TextView scoreView;
    TextView recordView;

    ListView listView;

    TopRankInfo info;

    RankingAdapter adapter;

    /**
     * One listener per fragment instance, holding a back reference so the callbacks it creates can
     * reach info and roundType.
     */
    private View.OnClickListener enterClickListener = new EnterClickListener(this);

    /**
     * Shows progress before the request; SelectRoundCallback hides it when any reply arrives.
     */
    final void enterChallenge() {
        showProgress();
        GameRequests.selectRound(getActivity(), roundType, new SelectRoundCallback(this));
    }

    /**
     * The values are written straight to the fields rather than into an arguments Bundle.
     */
    public static ChongLouFragment newInstance(int type, int backgroun) {
        ChongLouFragment fragment = new ChongLouFragment();
        fragment.roundType = type;
        fragment.backgroundResId = backgroun;
        return fragment;
    }

    /**
     * Must run after inflation and before any reply arrives, because InfoCallback writes to these
     * view fields directly.
     */
    private void bindViews(View v)
    {
        rootLayout = (LinearLayout) v.findViewById(R.id.linear_background);
        rootLayout.setBackgroundResource(backgroundResId);

        enterButton = ((Button) v.findViewById(R.id.button_enter));
        enterButton.setOnClickListener(enterClickListener);

        rankView = ((TextView) v.findViewById(R.id.myRank));
        freeCountView = ((TextView) v.findViewById(R.id.todayFree));
        propsCountView = ((TextView) v.findViewById(R.id.todayProps));
        refillCountView = ((TextView) v.findViewById(R.id.todayRefill));
        scoreView = ((TextView) v.findViewById(R.id.score));
        recordView = ((TextView) v.findViewById(R.id.myRecord));
    }

    // Inflates the fragment layout and starts loading the ranking info
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_challenge, null);
        listView = (ListView) rootView.findViewById(R.id.list);

        bindViews(rootView);
        loadData();

        return rootView;
    }

	@Override
	public void onInit() {
		super.onResume();
		// Skips the reload while the fragment is not attached, since loadData passes getActivity()
		// to the request.
		if (isAdded()) {
			loadData();
		}
	}

    @Override
    public void loadData() {
        showProgress();
        GameRequests.enterBabel(getActivity(), this.roundType, new InfoCallback(this));
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
