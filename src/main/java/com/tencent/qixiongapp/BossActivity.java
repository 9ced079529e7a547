/*
 * Shows the world boss screen: the boss panel, damage progress toward the server-wide buff, a
 * tabbed item grid and the action buttons. loadData is called from onCreate and again when a child
 * screen returns code 140 with RESULT_OK. It shows the loading indicator and requests the main
 * view with a BossMainCallback that holds this activity. refreshPanel reads bossInfo, so that
 * field must be set before any status other than -1 is passed. Clicks, touches on the press button
 * and tab changes each go to their own listener object built with this activity.
 */
package com.tencent.qixiongapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.model.BossInfo;

public class BossActivity extends LoginRequiredActivity {

    BossInfo bossInfo;
    
    RadioButton tabRadio;

    LinearLayout infoLayout;
    TextView winText;
    TextView armyText;
	TextView countText;
	
    private TextView nameText;
	private TextView tipText;
	private TextView damageText;
	private Button attackButton;
	private Button pressButton;
	private Button shopButton;
	Button upgradeButton;
	private Button inspireButton;
	private Button shareButton;
	private Button refreshButton;
	private Button helpButton;
	private Button closeButton;
    
    private View.OnTouchListener touchListener = new BossTouchListener(this);
    private View.OnClickListener clickListener = new BossClickListener(this);
    private RadioGroup tabGroup;
    GridView itemGrid;
    private RadioGroup.OnCheckedChangeListener checkedListener = new BossRadioListener(this);
    
    BaseAdapter gridAdapter = new BossListAdapter(this);
    /**
     * Status -1 hides the name, both tip texts and both attack buttons. Any other value shows them
     * and fills them from bossInfo.
     */
    void refreshPanel(int status) {
    	if (status == -1) {
        	nameText.setVisibility(View.GONE);
        	tipText.setVisibility(View.GONE);
        	damageText.setVisibility(View.GONE);
        	attackButton.setVisibility(View.GONE);
        	pressButton.setVisibility(View.GONE);
    	} else {
        	nameText.setVisibility(View.VISIBLE);
        	tipText.setVisibility(View.VISIBLE);
        	damageText.setVisibility(View.VISIBLE);
        	attackButton.setVisibility(View.VISIBLE);
        	pressButton.setVisibility(View.VISIBLE);
        	// When both values are zero, the fixed 0% text is shown.
        	if (bossInfo.nextBuffNeedHurtNum == 0 && bossInfo.totalHurtNum == 0) {
        		damageText.setText("当前对年兽的总伤害：0万(0%)，达到100%即可升级全服增益效果");
        	} else {
        		// A need of zero with damage above zero counts as 100%. Otherwise integer division
        		// truncates, so 250 of 1000 gives 25 and 999 of 1000 gives 99.
        		int sum_percent = bossInfo.nextBuffNeedHurtNum == 0 ? 100 : bossInfo.totalHurtNum * 100 / bossInfo.nextBuffNeedHurtNum;
            	damageText.setText("当前对年兽的总伤害：" + bossInfo.totalHurtNum + "万(" + sum_percent + "%)，\n达到100%即可升级全服增益效果");
        	}
        	SpannableString nextBuffDesc = new SpannableString("众志成城，全服玩家对" + bossInfo.bName + "的总伤害越高，增益效果越强。");
        	// The text before the name is ten characters long, so the span from 10 to 12 colors
        	// the first two characters of bName green.
        	nextBuffDesc.setSpan(new ForegroundColorSpan(0xFF00FF00), 10, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        	tipText.setText(nextBuffDesc);
        	
        	// 根据不同的BOSS设置不同的背景
        	RelativeLayout rl = (RelativeLayout) nameText.getParent();
        	// The name view's parent is cast to RelativeLayout, and a null parent leaves the
        	// background unchanged. Any name other than the four listed gets the default
        	// background.
        	if (rl != null) {
        		if ("白虎".equals(bossInfo.bName)) {
            		rl.setBackgroundResource(R.drawable.boss_bg_baihu);
        		} else if ("青龙".equals(bossInfo.bName)) {
            		rl.setBackgroundResource(R.drawable.boss_bg_qinglong);
        		} else if ("雷火兽".equals(bossInfo.bName)) {
            		rl.setBackgroundResource(R.drawable.boss_bg_leihuo);
        		} else if ("金龙".equals(bossInfo.bName)) {
            		rl.setBackgroundResource(R.drawable.boss_bg_jinlong);
        		} else {
            		rl.setBackgroundResource(R.drawable.boss_bg_default);
        		}
        	}
    	}
    }
    
    private void initViews() {
    	nameText = (TextView) findViewById(R.id.boss_name);
    	tipText = (TextView) findViewById(R.id.boss_tip_text1);
    	damageText = (TextView) findViewById(R.id.boss_tip_text2);
    	attackButton = (Button)findViewById(R.id.btn_attack);
    	attackButton.setOnClickListener(clickListener);
    	pressButton = (Button)findViewById(R.id.btn_press);
    	// The press button gets a touch listener instead of a click listener, so it receives the
    	// raw touch events.
    	pressButton.setOnTouchListener(touchListener);
    	shopButton = (Button) findViewById(R.id.btn_shop);
    	shopButton.setOnClickListener(clickListener);
        upgradeButton = (Button) findViewById(R.id.btn_upgrade);
        upgradeButton.setOnClickListener(clickListener);
    	inspireButton = (Button) findViewById(R.id.btn_inspire);
    	inspireButton.setOnClickListener(clickListener);
    	shareButton = (Button) findViewById(R.id.btn_share);
    	shareButton.setOnClickListener(clickListener);
    	refreshButton = (Button) findViewById(R.id.btn_refresh);
    	refreshButton.setOnClickListener(clickListener);
    	helpButton = (Button) findViewById(R.id.btn_help);
    	helpButton.setOnClickListener(clickListener);
    	closeButton = (Button) findViewById(R.id.btn_close);
    	closeButton.setOnClickListener(clickListener);
        
        tabRadio = (RadioButton) findViewById(R.id.left_text);
        
        infoLayout = (LinearLayout) findViewById(R.id.boss_info_layout);

        countText = (TextView)findViewById(R.id.hall_win_text);
        armyText = (TextView) findViewById(R.id.boss_army_text);
        
        winText = (TextView) findViewById(R.id.act);
        tabGroup = (RadioGroup) findViewById(R.id.boss_group);
        tabGroup.setOnCheckedChangeListener(checkedListener);
        
        itemGrid = (GridView) findViewById(R.id.boss_item_list);
    }

	@Override
	public void loadData() {
		this.showLoading();
		GameRequests.getWBossMainView(this, new BossMainCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 140 with RESULT_OK reloads the panel.
		if (requestCode == 140 && resultCode == Activity.RESULT_OK ) {
			loadData();
		}
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) return;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_boss);
        
    	((Button)findViewById(R.id.title_left)).setOnClickListener(clickListener);
    	((Button)findViewById(R.id.title_right)).setOnClickListener(clickListener);
        ((TextView)findViewById(R.id.title_title)).setText("世界boss");
        initViews();
        // Data loads here in onCreate, not on resume. After that, only the onActivityResult path
        // reloads it.
        loadData();
    }
	
}
