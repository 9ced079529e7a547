/*
 * Runs the contest (轩辕会武) screen. It wires the title, status labels, join/reward/exit buttons and
 * a hero grid to one shared listener, then fetches contest data. loadData sends two requests, one
 * for the main interface and one for the heroes, under a single loading indicator, and each has
 * its own callback. A java.util.Timer runs HuiwuRefreshTimerTask once a second while the activity
 * is in the foreground: onResume starts it and onPause stops it. Any return from a launched
 * activity reloads both requests.
 */
package com.tencent.qixiongapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.model.ContestScore;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HuiwuActivity extends LoginRequiredActivity
{
    TextView timeText;

    TextView levelText;

    TextView scoreText;

    TextView rankText;

    TextView nameText;

    TextView statusText;

    Button rewardButton;

    private Button closeButton;

    GridView grid;

    List participants;

    /**
     * Built at construction with a reference to this activity, so it exists before onCreate runs.
     */
    BaseAdapter adapter = new HuiwuHeroAdapter(this);

    /**
     * -1 until an index is stored. No list position has that value.
     */
    int selectedIndex = -1;

    private Timer refreshTimer;

    private TimerTask refreshTask;

    private Button joinButton;

    ContestScore info;

    private Button backButton;

    private Button exitButton;

    private void initViews()
    {
        TextView title = (TextView) findViewById(R.id.toptitle_title_text);
        title.setText("轩辕会武");
        backButton = (Button) findViewById(R.id.toptitle_back_button);
        closeButton = (Button) findViewById(R.id.toptitle_close_button);
        backButton.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);

        timeText = (TextView) findViewById(R.id.huiwu_time_text);
        levelText = (TextView) findViewById(R.id.huiwu_level_text);
        scoreText = (TextView) findViewById(R.id.huiwu_score_text);
        rankText = (TextView) findViewById(R.id.huiwu_rank_text);
        nameText = (TextView) findViewById(R.id.huiwu_name_text);
        statusText = (TextView) findViewById(R.id.huiwu_status_text);

        joinButton = (Button) findViewById(R.id.huiwu_join_button);
        joinButton.setOnClickListener(clickListener);
        rewardButton = (Button) findViewById(R.id.huiwu_reward_button);
        rewardButton.setOnClickListener(clickListener);
        exitButton = (Button) findViewById(R.id.huiwu_exit_button);
        exitButton.setOnClickListener(clickListener);
        grid = (GridView) findViewById(R.id.huiwu_hero_grid);
    }

    private View.OnClickListener clickListener = new HuiwuClickListener(this);

    @Override
    public void loadData()
    {
        showLoading();

        // 获取信息
        GameRequests.enterMainInterface(this, new HuiwuEnterCallback(this));
        GameRequests.showInterfaceHeros(this, new HuiwuHeroesCallback(this));
    }

    /**
     * Builds a new Timer on each call. The first tick comes after 1000 ms and then one follows
     * every 1000 ms, run on the Timer's own background thread rather than the UI thread. A second
     * call without stopTimer would leave the earlier timer running, so calls must pair with
     * stopTimer.
     */
    public void startTimer()
    {
        refreshTimer = new Timer();
        refreshTask = new HuiwuRefreshTimerTask(this);
        refreshTimer.schedule(refreshTask, 1000, 1000);
    }

    /**
     * Cancels both the timer and the task and drops them. The null checks make a repeated call, or
     * a call before startTimer, do nothing. A cancelled Timer cannot be scheduled again, which is
     * why startTimer creates a fresh one.
     */
    public void stopTimer()
    {
        if (refreshTimer != null)
        {
            refreshTimer.cancel();
            refreshTimer = null;
        }

        if (refreshTask != null)
        {
            refreshTask.cancel();
            refreshTask = null;
        }
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent intent)
    {
        super.onActivityResult(reqCode, resultCode, intent);
        AppLog.info("HuiwuActivity", "result " + reqCode + ", " + resultCode);
        // 再次加载数据
        loadData();
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        if (isFinishing())
            return;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.huiwu_layout);

        initViews();

        loadData();
    }

    @Override
    public void onPause()
    {
        AppLog.info("HuiwuActivity", "onPause()");
        // The timer is stopped before super.onPause, so no ticks run while the activity is in the
        // background.
        stopTimer();
        super.onPause();
    }

    @Override
    public void onResume()
    {
        AppLog.info("HuiwuActivity", "onResume()");
        // Paired with stopTimer in onPause, so only one timer is active while the screen is
        // visible.
        startTimer();
        super.onResume();
    }

}
