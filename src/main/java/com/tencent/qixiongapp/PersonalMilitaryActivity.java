/*
 * Shows the personal military list (个人军情). onCreate wires the title bar and builds the list,
 * adapter and a count-down timer, then requests the combat list with MilitaryEnterCallback. The
 * timer runs only while the screen is visible: onResume starts it and onPause cancels it.
 * initViews must run before onResume, because timer is null until initViews creates it.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.AppLog;

import java.util.ArrayList;
import java.util.List;

public class PersonalMilitaryActivity extends LoginRequiredActivity
{
    ListView list;

    MilitaryAdapter adapter;

    List items;

    private CountDownTimer timer;
    /**
     * duration is 10,000, and it is multiplied by 1000 again when the timer is built. That gives
     * 10,000,000 ms of count-down with a tick every 1000 ms.
     */
    private long duration = 10 * 1000;

    String goText = "go";

    String comeText = "come";

    String stayText = "stay";

    private void initViews()
    {
        list = (ListView) findViewById(R.id.military_list);
        adapter = new MilitaryAdapter(this);
        items = new ArrayList();
        // The timer holds this activity and is only created here, so the lifecycle methods below
        // depend on initViews having run.
        timer = new MilitaryCountDownTimer(this, duration * 1000, 1000);
    }

    private View.OnClickListener clickListener = new MilitaryClickListener(this);

    @Override
    public void loadData()
    {
        showLoading();
        GameRequests.getCombatList(this, new MilitaryEnterCallback(this));
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        if (isFinishing())
            return;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.military_layout);

        TextView textTitle = (TextView) findViewById(R.id.toptitle_title_text);
        textTitle.setText("个人军情");
        Button buttonBack = (Button) findViewById(R.id.toptitle_back_button);
        Button buttonClose = (Button) findViewById(R.id.toptitle_close_button);
        buttonBack.setOnClickListener(clickListener);
        buttonClose.setOnClickListener(clickListener);
        initViews();
        loadData();
    }

    @Override
    protected void onPause()
    {
        AppLog.info("PersonalMilitaryActivity", "stop timer");
        // Cancelled before super.onPause so that no ticks reach the activity while it is hidden.
        timer.cancel();
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        AppLog.info("PersonalMilitaryActivity", "start timer");
        // CountDownTimer.start begins again from the full length, so each resume starts a fresh
        // count-down.
        timer.start();
        super.onResume();
    }
}
