/*
 * Shows the damage ranking (伤害排行) screen with two lists, one for ranking entries and one for
 * ranking awards. loadData shows a loading state and sends two separate requests, each with its
 * own callback that holds this activity. The adapters and the click listener are built at
 * construction. The title bar's back and close buttons share that one listener.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qixiongapp.network.GameRequests;

import java.util.List;

public class HurtRankingActivity extends LoginRequiredActivity
{
    List<HurtRankingEntry> attackData;

    List<HurtRankingAward> defenseData;

    ListView attackList;

    ListView defenseList;

    TextView totalText;

    BaseAdapter attackAdapter = new HurtRankingAdapter(this);

    BaseAdapter defenseAdapter = new HurtRankingAwardAdapter(this);

    View.OnClickListener clickListener = new HurtRankingClickListener(this);

    private void initViews()
    {
        Button backView = (Button) findViewById(R.id.toptitle_back_button);
        backView.setOnClickListener(clickListener);

        Button closeView = (Button) findViewById(R.id.toptitle_close_button);
        closeView.setOnClickListener(clickListener);

        TextView titleText = (TextView) findViewById(R.id.toptitle_title_text);
        titleText.setText("伤害排行");

        // Only the list views are bound here. No adapter is attached to them in this method.
        attackList = (ListView) findViewById(R.id.hurt_ranking_attack_list);
        defenseList = (ListView) findViewById(R.id.hurt_ranking_defense_list);
    }

    @Override
    public void loadData()
    {
        showLoading();

        GameRequests.getHurtRanking(this, new HurtRankingCallback(this));

        GameRequests.getRankAwardView(this, new HurtRankingAwardCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // If finish() was already called, for example from the base onCreate, setup stops before
        // any layout is set or request is sent.
        if (isFinishing())
            return;

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.hurt_ranking_layout);

        initViews();
        loadData();
    }
}
