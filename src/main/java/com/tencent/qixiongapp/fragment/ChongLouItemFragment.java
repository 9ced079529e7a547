/*
 * Lists daily missions and counts down the selected one once per second. onCreateView attaches
 * MissionAdapter to the list and calls loadData, and DailyMissionListCallback fills items.
 * onResume starts a Timer whose CountdownTask hops to the UI thread through CountdownTick, and
 * onStop cancels it. selectedPosition indexes items and stays -1 until set, which keeps each tick
 * idle. buildChoiceView builds the option panel from a RechargeInfo and keeps its price label, so
 * every tick can refresh it through updateRoundPrice.
 */
package com.tencent.qixiongapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.TimeUtil;
import com.tencent.qixiongapp.model.DailyMission;
import com.tencent.qixiongapp.model.RechargeInfo;
import com.tencent.qixiongapp.model.RechargeItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ChongLouItemFragment extends BaseFragment {

    TextView titleView;
    TextView hintView;
    private ListView itemList;
    TextView footerView;
    private TextView priceView;

    /**
     * Shared by the adapter and the countdown; CountdownTick decrements the time of the entry at
     * selectedPosition in place.
     */
    List<DailyMission> items = new ArrayList<DailyMission>();

    int pageIndex = 0;
    /**
     * -1 means no mission is selected, and CountdownTick returns at once in that case.
     */
    int selectedPosition = -1;

    private TimerTask countdownTask;
    private Timer countdownTimer;

    BaseAdapter itemAdapter = new MissionAdapter(this);
    View.OnClickListener itemClickListener = new ExecuteClickListener(this);

    // Restarts the one-second countdown timer
    final void startCountdown()
    {
        // Cancels any running timer first, so repeated calls leave exactly one timer ticking.
        stopCountdown();

        this.countdownTimer = new Timer();
        this.countdownTask = new CountdownTask(this);
        // The first tick comes after one second and then every second, on the Timer's own
        // background thread.
        this.countdownTimer.schedule(countdownTask, 1000L, 1000L);
    }

    /**
     * The clicked button goes to DoMissionCallback along with the request so the reply can act on
     * it.
     */
    void refreshDoingMissionId(View btn)
    {
        GameRequests.getDoMission(getActivity(), new DoMissionCallback(this, btn));
    }

    void speedUpMission(int type)
    {
        // type is handed to SpeedUpCallback together with the VIP request.
        GameRequests.getVip(getActivity(), new SpeedUpCallback(this, type));
    }

    /**
     * Both fields are nulled after cancelling, so a second call, for example onStop after a tick
     * already stopped the timer, does nothing.
     */
    public void stopCountdown()
    {
        if (this.countdownTimer != null)
        {
            this.countdownTimer.cancel();
            this.countdownTimer = null;
        }
        if (this.countdownTask != null)
        {
            this.countdownTask.cancel();
            this.countdownTask = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_chonglou_item, null);

        titleView = ((TextView) rootView.findViewById(R.id.text_title));
        hintView = ((TextView) rootView.findViewById(R.id.text_hint));
        itemList = ((ListView) rootView.findViewById(R.id.item_list));
        footerView = ((TextView) rootView.findViewById(R.id.text_footer));

        itemList.setAdapter(itemAdapter);
        loadData();

        return rootView;
    }

    /**
     * Reads options 0 to 4, so info.options must hold at least five entries. The first radio shows
     * its time as given, while radios 2 to 5 format it with TimeUtil.formatTime.
     */
    public View buildChoiceView(RechargeInfo info) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.view_select_round, null);

        // Kept in a field so updateRoundPrice can rewrite this label on every countdown tick.
        priceView = (TextView)v.findViewById(R.id.text_price);
        priceView.setText(TimeUtil.formatSeconds(info.remainTime));

        ((RadioButton)v.findViewById(R.id.button_option1)).setText(((RechargeItem) info.options.get(0)).time + " (消耗" + ((RechargeItem) info.options.get(0)).money + "点卷或元宝)");
        ((RadioButton)v.findViewById(R.id.button_option2)).setText("减少"
                + TimeUtil.formatTime(((RechargeItem) info.options.get(1)).time) + " (消耗" + ((RechargeItem) info.options.get(1)).money + "点卷或元宝)");
        ((RadioButton)v.findViewById(R.id.button_option3)).setText("减少"
                + TimeUtil.formatTime(((RechargeItem) info.options.get(2)).time) + " (消耗" + ((RechargeItem) info.options.get(2)).money + "点卷或元宝)");
        ((RadioButton)v.findViewById(R.id.button_option4)).setText("减少"
                + TimeUtil.formatTime(((RechargeItem) info.options.get(3)).time) + " (消耗" + ((RechargeItem) info.options.get(3)).money + "点卷或元宝)");
        ((RadioButton)v.findViewById(R.id.button_option5)).setText("减少"
                + TimeUtil.formatTime(((RechargeItem) info.options.get(4)).time) + " (消耗" + ((RechargeItem) info.options.get(4)).money + "点卷或元宝)");
        ((RadioButton)v.findViewById(R.id.button_option6)).setText("" + info.cash);
        ((RadioButton)v.findViewById(R.id.button_option7)).setText("" + info.payPoint);

        return v;
    }

    public void updateRoundPrice(int pos) {
        if (priceView != null) {
            // Shows the mission's remaining seconds through TimeUtil.formatSeconds, and does
            // nothing before buildChoiceView has created the label.
            priceView.setText(TimeUtil.formatSeconds(((DailyMission)items.get(pos)).time));
        }
    }

    /**
     * Maps radio buttons 2 to 5 to option indexes 1 to 4; for example, button_option3 gives 2. Any
     * other id, button_option1 included, returns -1.
     */
    public int indexForRadioId(int id) {
        switch (id) {
            case R.id.button_option2:
                return 1;
            case R.id.button_option3:
                return 2;
            case R.id.button_option4:
                return 3;
            case R.id.button_option5:
                return 4;
        }
        return -1;
    }

    @Override
    public void loadData() {
        showProgress();
        GameRequests.getDailyMissionList(getActivity(), new DailyMissionListCallback(this));
    }

    @Override
    public void onStop() {
        // Cancels the timer before the fragment stops, so no more ticks are posted while it is not
        // visible.
        stopCountdown();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each onResume() restarts the countdown, and onStop() stops it.
        this.startCountdown();
    }
}
