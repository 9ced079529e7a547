/*
 * Shows the hall screen with the player's level name, round wins, a hero grid and four action
 * buttons. loadData runs on each onResume. It fills the name and score from the launching intent's
 * extras, then requests hall info and the hero list through callbacks that hold this activity. A
 * Timer started by startRefresh runs HallRefreshTask every second on a background thread until
 * stopRefresh, which onPause calls. Returning from a screen with request code 130 and RESULT_OK
 * reloads only the hero list.
 */
package com.tencent.qixiongapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.model.HallInfo;
import com.tencent.qixiongapp.model.HeroSummary;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BaizhanHallActivity extends LoginRequiredActivity {

	Button upgradeButton;
	Button recruitButton;
	Button trainButton;
	private Button dismissButton;

	TextView rankText;
	TextView levelText;
	TextView winText;
	private TextView nameText;
	private TextView scoreText;

	WebView webView;
	GridView gridView;
	HallInfo hallInfo;
	List<HeroSummary> itemList;
    
    private Timer refreshTimer;
    private TimerTask refreshTask;
    
    private Button leftButton;
    private Button rightButton;

    /**
     * The task first runs after 1000 ms and then repeats every 1000 ms. The timer and the task are
     * kept in fields so that stopRefresh can cancel both.
     */
    final void startRefresh() {
        refreshTimer = new Timer();
        refreshTask = new HallRefreshTask(this);
        refreshTimer.schedule(refreshTask, 1000, 1000);
    }
    
    private void initViews() {
        leftButton = (Button)findViewById(R.id.title_left);
        rightButton = (Button)findViewById(R.id.title_right);
        leftButton.setOnClickListener(clickListener );
        rightButton.setOnClickListener(clickListener );
        
        rankText = (TextView) findViewById(R.id.hall_rank_text);
        levelText = (TextView) findViewById(R.id.hall_level_text);
        winText = (TextView) findViewById(R.id.hall_win_text);
        nameText = (TextView) findViewById(R.id.hall_name_text);        
        scoreText = (TextView) findViewById(R.id.hall_score_text);        
        webView = (WebView) findViewById(R.id.left_text_layout);
        // Color 0 is fully transparent, so the layout's background shows through the web view.
        webView.setBackgroundColor(0);
        
        gridView = (GridView) findViewById(R.id.hall_heroes);
        
        upgradeButton = (Button) findViewById(R.id.hall_upgrades_btn);
        recruitButton = (Button) findViewById(R.id.hall_recruits_btn);
        trainButton = (Button) findViewById(R.id.hall_trains_btn);
        dismissButton = (Button)findViewById(R.id.hall_dismiss_btn);

		upgradeButton.setOnClickListener(clickListener);
        recruitButton.setOnClickListener(clickListener);
        trainButton.setOnClickListener(clickListener);        
        dismissButton.setOnClickListener(clickListener);
    }
    
    /**
     * One HallClickListener serves the two title buttons and all four hall buttons.
     */
    private android.view.View.OnClickListener clickListener = new HallClickListener(this);
    
    BaseAdapter gridAdapter = new BaizhanHallAdapter(this);

	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing() ) return;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_baizhan_hall);
        
        ((TextView)findViewById(R.id.title_title)).setText("百战千军");
        
        initViews();
    }
    
	@Override
    protected void onResume() {
        super.onResume();
        loadData();
    }
    
    @Override
    public void onPause() {       
        // Stopping before super.onPause ends the one-second ticks while the screen is hidden.
        stopRefresh();
        super.onPause();
    }
    
	final void loadHallData() {
		GameRequests.getLeagueHeroList(this, new LeagueHeroListCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		AppLog.info("BaizhanHallActivity", "result " + requestCode + ", " + resultCode);
		// Only code 130 with RESULT_OK triggers a reload, and only of the hero list. Every other
		// result is just logged.
		if (requestCode == 130 && resultCode == Activity.RESULT_OK ) {
			loadHallData();
		}
	}

	@Override
	public void loadData() {
        // Reads the extras that BaizhanActivity.openHall puts on the intent. getInt gives 0 when
        // roundWinNum is absent.
        Bundle b = getIntent().getExtras();
        String name = b.getString("selfLevelName");
        int roundWinNum = b.getInt("roundWinNum");
        
        nameText.setText(name);
        // Appending an empty string turns the count into text, so 7 becomes "7". Passing the int
        // itself to setText would make it look up a resource id.
        scoreText.setText(roundWinNum + "");
		  
        showLoading();
		GameRequests.getHallInfo(this, new HallInfoCallback(this));
		// The hero list is requested alongside hall info, without waiting for the hall info
		// answer.
		loadHallData();
	}
	
    public void stopRefresh() {
        // Both fields are set to null after cancel, so calling this twice, or before startRefresh,
        // does nothing more.
        if (refreshTimer != null ) {
            refreshTimer.cancel();
            refreshTimer = null;            
        }
        if (refreshTask != null ) {
            refreshTask.cancel();
            refreshTask = null;
        }
    }
}
