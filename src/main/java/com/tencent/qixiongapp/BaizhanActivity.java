/*
 * Shows the player's season battle summary and leads on to the hall screen. onCreate builds the
 * layout and binds the views. Each onResume calls loadData, which shows the loading indicator and
 * requests league info through an EntryLeagueInfoCallback that holds this activity. openHall does
 * nothing until battleInfo is set. Once it is set, openHall finishes this screen and starts
 * BaizhanHallActivity with the level name and round win count as extras.
 */
package com.tencent.qixiongapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.model.SeasonStatus;

public class BaizhanActivity extends LoginRequiredActivity {

   
    TextView nameText;
    TextView levelText;
    TextView winText;
    TextView rankText;
    TextView scoreText;
    
    SeasonStatus battleInfo;
    private Button leftButton;
    private Button rightButton;
    private Button thirdButton;

    /**
     * Binds both title buttons and the vs button to one shared listener, so that listener must
     * tell them apart itself. The five text views are only looked up here, and nothing in this
     * class writes to them.
     */
    private void initViews() {
        ((TextView)findViewById(R.id.title_title)).setText("百战千军");
        leftButton = (Button)findViewById(R.id.title_left);
        rightButton = (Button)findViewById(R.id.title_right);
        leftButton.setOnClickListener(clickListener );
        rightButton.setOnClickListener(clickListener );
        thirdButton = (Button) findViewById(R.id.btn_vs);
        thirdButton.setOnClickListener(clickListener);
        
        nameText = (TextView) findViewById(R.id.self_name);
        levelText = (TextView) findViewById(R.id.self_level);
        winText = (TextView) findViewById(R.id.self_win);
        rankText = (TextView) findViewById(R.id.baizhan_rank);
        scoreText = (TextView) findViewById(R.id.baizhan_score);
    }
    
	private View.OnClickListener clickListener = new ActivityClickListener(this);
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is already finishing after the base onCreate, layout and view setup are
        // skipped, so every view field stays null.
        if (isFinishing() ) return;
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);        
        setContentView(R.layout.activity_baizhan);
        
        initViews();
    }
    
    @Override
    public void loadData() {
        showLoading();
        GameRequests.enterLeagueInfo(this, new EntryLeagueInfoCallback(this));                
    }
    
    @Override
    protected void onResume() {
        super.onResume();
         // This runs on every return to the screen, so the summary is requested again each time,
         // not only when the screen is first created.
         loadData();        
    }
    
     final void openHall() {
         if ( battleInfo != null ) {
             Intent intent = new Intent();
           // finish is called before startActivity, so this screen leaves the back stack and
           // pressing Back in the hall does not return here.
           finish();
           intent.setClass(this, BaizhanHallActivity.class);
           Bundle b = new Bundle();
           b.putString("selfLevelName", battleInfo.selfLevelName);
           b.putInt("roundWinNum", battleInfo.roundWinNum);
           intent.putExtras(b );
           startActivity(intent);
         }
     }
        
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);      
    }
}
