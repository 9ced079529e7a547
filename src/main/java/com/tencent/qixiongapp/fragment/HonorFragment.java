/*
 * Shows the player's honor status and a combined list of honor awards and honor missions.
 * onCreateView binds the views and calls loadData, which sends two getHonorAwards requests.
 * HonorInfoCallback uses the first to fill the status text; HonorAwardsCallback uses the second to
 * fill awards and then chain the mission request. The package-visible fields are state shared with
 * the adapter, listeners and callbacks. The prefiltered arrays and selectedPosition carry the
 * stage dialog's data from HonorClickListener to LevelChoiceListener.
 */
package com.tencent.qixiongapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.model.PveMission;
import com.tencent.qixiongapp.network.GameRequests;

public class HonorFragment extends BaseFragment {
	protected List<HonorAward> awards;
	List<PveMission> missions;
	ListView listView;
	TextView statusText;
	BaseAdapter adapter = new HonorAdapter(this);
	OnClickListener clickListener = new HonorClickListener(this);
	String prefilteredSuffix = "";
	String[] prefilteredNames;
	String[] prefilteredCodes;
	String[] prefilteredCasids;
	int selectedPosition = 0;

	private void initViews(View root) {
		statusText = (TextView) root.findViewById(R.id.hf_text_layer);
		listView = (ListView) root.findViewById(R.id.hf_listview);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.hf_main, null);
		initViews(root);

		loadData();
		return root;
	}

	/**
	 * GiftCallback and UseCashCallback also call this after a successful action; only the second
	 * request shows progress, which HonorAwardsCallback hides.
	 */
	@Override
	public void loadData() {
		// load current honor here
		GameRequests.getHonorAwards(getActivity(),
				new HonorInfoCallback(this));

		showProgress();
		GameRequests.getHonorAwards(getActivity(), new HonorAwardsCallback(
				this));
	}
}
