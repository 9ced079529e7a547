/*
 * Tavern screen that builds its views and requests the hero list through HotelHeroListCallback.
 * While it is in the foreground, it runs a RefreshCountdownTask once a second. The timer is
 * created in onResume and torn down in onPause, so the task only ticks while the screen is
 * resumed.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qixiongapp.adapter.HeroAdapter;
import com.tencent.qixiongapp.network.GameRequests;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 酒馆
 */
public class TavernActivity extends LoginRequiredActivity {
	private Timer refreshTimer;
	private TimerTask refreshTask;
	
	/**
	 * The same listener instance handles the back, home and refresh-card buttons.
	 */
	private View.OnClickListener clickListener = new TavernClickListener(this);

	int selectedIndex = -1;
	
    TextView titleView, statusView;
    private Button actionButton;
    
    ListView tavernList;
    List tavernItems;
    HeroAdapter tavernAdapter;
    
    private void initViews() {
        TextView title = (TextView)findViewById(R.id.text_title);
        title.setText("酒馆");
        
        Button buy = (Button)findViewById(R.id.btnBack);
        Button sell = (Button)findViewById(R.id.btnHome);
        buy.setOnClickListener(clickListener);
        sell.setOnClickListener(clickListener);
        
        titleView = (TextView)findViewById(R.id.text_card_tips);
        statusView = (TextView) findViewById(R.id.text_card_need);
        actionButton = (Button)findViewById(R.id.btnFreshHeros);
        actionButton.setOnClickListener(clickListener);
        
        tavernList = (ListView)findViewById(R.id.list_heros);
        tavernAdapter = new HeroAdapter(this);
    }
    
    /**
     * A new Timer is made on each call because a cancelled Timer cannot schedule again. The first
     * run comes after one second, then one follows every second.
     */
    private void startRefreshTimer() {
    	refreshTimer = new Timer();
		refreshTask = new RefreshCountdownTask(this);
		refreshTimer.schedule(refreshTask, 1000, 1000);
    }
    
    @Override
    public void loadData() {
    	GameRequests.getHotelHeroList(this, new HotelHeroListCallback(this));
	}
    
    /**
     * Both objects are cancelled and cleared, so a repeat call does nothing and the next onResume
     * starts fresh ones.
     */
    public void stopRefreshTimer() {
		if(refreshTimer != null) {
			refreshTimer.cancel();
			refreshTimer = null;
		}
		if(refreshTask != null) {
			refreshTask.cancel();
			refreshTask = null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Skips all window setup when the activity is already finishing after super.onCreate.
		if(this.isFinishing()) {
			return;
		}
		// requestWindowFeature must run before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tavern);
		
		initViews();
		loadData();
	}
	
	@Override
	protected void onPause() {
		stopRefreshTimer();
		super.onPause();
	}

	@Override
	protected void onResume() {
		startRefreshTimer();
		super.onResume();
	}

}
