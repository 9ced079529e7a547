/*
 * Loads hero and army assignments with getChangeArmyView, then lets each hero's army type and
 * count be changed and sent back as JSON. heroMap holds per-hero assignments and is looked up by
 * the same int key whether a caller calls it a position or a hero id. armyMap holds the available
 * count per army entry id. buildArmyItem and buildArmyList combine both maps to offer choices
 * capped by a hero's lead. Edits go out one hero at a time through submitSingleArmy or in bulk
 * through submitArmies, and makeAllFull asks the server to fill every hero.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qixiongapp.model.ArmyEntryInfo;
import com.tencent.qixiongapp.model.HeroArmyInfo;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.ui.NumberInputCallback;
import com.tencent.qixiongapp.ui.NumberInputDialog;
import com.tencent.qixiongapp.util.AppLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Assigns armies to heroes and submits changes through saveChangeArmy. When started with requestCode
 * 210, it reports RESULT_OK on the back key.
 */
public class ConfigArmyActivity extends LoginRequiredActivity implements NumberInputCallback {
	protected boolean isLoading;
	protected EntryListAdapter armyView;
	
	/**
	 * Stays -1 unless the launching intent carries a requestCode extra; only 210 changes the
	 * activity result.
	 */
	private int requestCode = -1;
	SparseArray<HeroArmyInfo> heroMap;
	SparseArray<ArmyEntryInfo> armyMap;	
	ListView heroList;
	GridView armyGrid;
	BaseAdapter armyAdapter = new ArmyListAdapter(this);
	View.OnClickListener clickHandler = new ArmyClickListener(this);
	
	private Button fillButton;
	private Button confirmButton;
	
	/**
	 * Builds a new ArmyEntryInfo from each value, in SparseArray order, which is ascending key order.
	 */
	public static List toArmyList(SparseArray map) {
		ArrayList list = new ArrayList();
		for (int index = 0; index < map.size(); ++index) {
			int key = map.keyAt(index);
			// Each value must be an ArmyEntryInfo, or the cast throws ClassCastException.
			ArmyEntryInfo army = new ArmyEntryInfo((ArmyEntryInfo) map.get(key));
			list.add(army);
		}
		return list;
	}	
    	
	List buildArmyList(HeroArmyInfo hero) {
		ArrayList list = new ArrayList();
		// Placeholder that pairs the NONE army with this hero.
		HeroArmyInfo empty = new HeroArmyInfo(ArmyEntryInfo.NONE, hero);
		// The first element is always the hero's current choice: a copy of its assignment, or the
		// placeholder when no army is assigned.
		if (hero.armyEntryId != 0) {
			list.add(new HeroArmyInfo(hero));
		} else {
			list.add(empty); 
		}
					
		for (int index = 0; index < armyMap.size(); ++index) {
			int key = armyMap.keyAt(index);
			ArmyEntryInfo army = new ArmyEntryInfo((ArmyEntryInfo) armyMap.get(key));
			// Skips any army the contains check matches among the items already listed; every
			// newly offered choice starts at count 0.
			if (!list.contains(army)) {
				HeroArmyInfo item = new HeroArmyInfo(army, hero);
				item.armyNum = 0;
				list.add(item);
			}			
		}
		// A hero that already has an army also gets the placeholder at the end, which offers a way
		// to clear the assignment; for an unassigned hero the placeholder already sits first.
		if (hero.armyEntryId != 0) {
			list.add(empty); 
		}
		return list;
	}
	
	void submitArmies(List list) {
		submitArmyList(list, true);
	}

	private void submitArmyList(List list, boolean refresh) {
		// Loading is shown before the request goes out, and the refresh flag is forwarded
		// unchanged to SaveArmyCallback.
		showLoading();
		
		JSONArray array = new JSONArray();
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			HeroArmyInfo entry = (HeroArmyInfo) iterator.next();
			// An entry whose fields fail to serialize is dropped, and the remaining entries are
			// still sent.
			try {
				JSONObject jobject = new JSONObject();
				jobject.put("heroId", entry.heroId);
				jobject.put("armyEntId", entry.armyEntryId);
				jobject.put("armyNum", entry.armyNum);
				// Each element has the form {heroId: 12, armyEntId: 3, armyNum: 500}.
				array.put(jobject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		AppLog.debug("ConfigArmyActivity", "doIt: " + array.toString());
		GameRequests.saveChangeArmy(this, array.toString(),
	             new SaveArmyCallback(this, refresh));
	}
	
	private void submitArmy(HeroArmyInfo hero, boolean flag1) {
		// Arrays.asList gives a fixed-size one-element list, which is enough for the read-only
		// iteration in submitArmyList.
		List list = Arrays.asList(new HeroArmyInfo[]{hero});
		submitArmyList(list, flag1);
	}

	void submitSingleArmy(HeroArmyInfo hero) {
		submitArmy(hero, true);
	}
	
    private void bindViews() {   
        TextView title = (TextView)findViewById(R.id.title);
        title.setText("配兵");
    	
        Button leftButton  = (Button)findViewById(R.id.txtbtn_back);
        Button rightButton  = (Button)findViewById(R.id.imgbtn_homeall);
        leftButton.setOnClickListener(clickHandler);
        rightButton.setOnClickListener(clickHandler);
        
    	heroList = (ListView)findViewById(R.id.hero_list);
    	armyGrid = (GridView)findViewById(R.id.army_grid);
    	
    	fillButton = (Button)findViewById(R.id.txtbtn_army_getfull);
    	fillButton.setOnClickListener(clickHandler);
    	
    	confirmButton = (Button)findViewById(R.id.txtbtn_army_treat);
    	confirmButton.setOnClickListener(clickHandler);
    }
    
    final void finishWithResult() {    	
		// Only sets the result; the closing itself is left to super.onKeyDown.
		switch (requestCode) {
		case 210:
			setResult(RESULT_OK);
			break;
		}
    }
    
    protected HeroArmyInfo getHeroArmy(int position) {
		HeroArmyInfo info = (HeroArmyInfo) heroMap.get(position);
		// Recomputes the hero's current army with finalLead as the cap, so the count is refreshed
		// from the available stock.
		return buildArmyItem(position, info.armyEntryId, info.finalLead);
    }
    
    /**
     * For the hero's current army, the count may grow by the available stock but not past
     * finalLead or max: finalLead 1000, armyNum 300, stock 500 and max 1000 give 800. For a
     * different army, only the stock and max cap it: stock 1500 and max 1000 give 1000. An army
     * missing from armyMap gives 0.
     */
    protected HeroArmyInfo buildArmyItem(int heroPosition, int armyEntryId, int max) {
		HeroArmyInfo info = (HeroArmyInfo) heroMap.get(heroPosition);
		// Works on a copy, so heroMap keeps the old assignment.
		HeroArmyInfo newInfo = new HeroArmyInfo(info);
		newInfo.armyEntryId = armyEntryId;
		int num = getArmyCount(newInfo.armyEntryId);
		if (armyEntryId == info.armyEntryId) {
			newInfo.armyNum = Math.min(info.finalLead, info.armyNum + num);
			newInfo.armyNum = Math.min(newInfo.armyNum, max);
		} else {
			newInfo.armyNum = Math.min(num, max);
		}
		return newInfo;
    }
    
	@Override
	public void onNumberConfirmed(DialogFragment dialog) {
		NumberInputDialog fragment = (NumberInputDialog) dialog;
		int number = fragment.getNumber();
		// The dialog's heroId argument serves as the heroMap key.
		int heroPosition = fragment.getArguments().getInt("heroId");
		HeroArmyInfo info = (HeroArmyInfo) heroMap.get(heroPosition);
		// The stored entry is changed in place before the save request goes out, so heroMap shows
		// the new number whatever the reply.
		info.armyNum = number;
		submitSingleArmy(info);
	}

	@Override
	public void onNumberCancelled(DialogFragment dialog) {		
	}
	
    protected int getArmyCount(int armyEntryId) {
		int num = 0;
		ArmyEntryInfo army = (ArmyEntryInfo) armyMap.get(armyEntryId);
		if (army != null) {
			num = army.armyNum;
		}
		return num;
    }
    
	@Override
	public void loadData() {
		GameRequests.getChangeArmyView(this, new ChangeArmyViewCallback(this));
	}
	
	protected void makeAllFull() {
		showLoading();
		AppLog.debug("ConfigArmyActivity", "make_all_full");		
		GameRequests.saveChangeArmyAll(this, new SaveArmyAllCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!isFinishing()) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.activity_config_army);
			Bundle extras = getIntent().getExtras();
	        if (extras != null) {
	            requestCode = extras.getInt("requestCode");
	        }        
			bindViews();
			showLoading();
			loadData();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Key code 4 is KEYCODE_BACK; the result is set before super handles the key so it is
		// already in place when the activity closes.
		if (event.getKeyCode() == 4)
			finishWithResult();
		return super.onKeyDown(keyCode, event);
	}
}
