/*
 * Shows the hospital (医馆) screen, with a title bar, level and count labels, a list and buy/use
 * buttons. All of these send clicks to one listener that is created when the activity is
 * constructed. loadData shows a loading state and requests hospital data through
 * HospitalDataCallback. handleResult reloads that data whenever a later operation reports success.
 * The five option radio buttons link the pieces: buildItemView gives them their text, and
 * getItemId and getItemCost turn their view ids into an item type and a price taken from the info
 * field.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tencent.qixiongapp.adapter.HtmlListAdapter;
import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HospitalActivity extends LoginRequiredActivity
{

    TextView nameText;

    TextView levelText;

    TextView numberText;

    ListView list;

    Button buyButton;

    private Button useButton;

    List items;

    /**
     * Current hospital data. getItemId and getItemCost read it whenever they get one of the five
     * option ids, so it must be non-null before then.
     */
    HospitalPointInfo info;

    HtmlListAdapter adapter;

    private void initViews()
    {
        TextView title = (TextView) findViewById(R.id.toptitle_title_text);
        title.setText("医馆");
        Button backView = (Button) findViewById(R.id.toptitle_back_button);
        Button closeView = (Button) findViewById(R.id.toptitle_close_button);
        backView.setOnClickListener(clickListener);
        closeView.setOnClickListener(clickListener);

        levelText = (TextView)findViewById(R.id.hospital_level_text);
        numberText = (TextView)findViewById(R.id.hospital_number_text);

        list = (ListView)findViewById(R.id.hospital_list);
        buyButton = (Button)findViewById(R.id.hospital_buy_button);
        useButton = (Button)findViewById(R.id.hospital_use_button);

        buyButton.setOnClickListener(clickListener);
        useButton.setOnClickListener(clickListener);

        // The adapter shares the activity's click listener. clickListener is a field initializer,
        // so it is already set when initViews runs from onCreate.
        adapter = new HtmlListAdapter(clickListener);
    }

    /**
     * Created at construction, before onCreate, so every setOnClickListener call in initViews gets
     * a non-null listener.
     */
    private View.OnClickListener clickListener = new HospitalClickListener(this);

    /**
     * Fills a freshly inflated, unattached detail view from the info argument, not from the info
     * field, and the caller places the view. Each option shows a quantity and its price: time1 = 3
     * with money1 = 20 gives "3副药膏 (消耗20点券或元宝)". The first option uses time0 with no "副药膏" suffix.
     */
    public View buildItemView(HospitalPointInfo info)
    {
        View view = LayoutInflater.from(this).inflate(R.layout.hospitalinfo_layout, null);
        TextView item0 = (TextView)view.findViewById(R.id.hospital_free_number_text);
        // "" + turns the int into a String. An int passed straight to setText would be read as a
        // string resource id.
        item0.setText("" + info.emptyPoint);

        RadioButton item1 = (RadioButton)view.findViewById(R.id.hospital_freetime_text);
        item1.setText(info.time0 + " (消耗"+info.money0+"点券或元宝)");
        RadioButton item2 = (RadioButton)view.findViewById(R.id.hospital_type1_text);
        item2.setText(info.time1 + "副药膏 (消耗"+info.money1+"点券或元宝)");
        RadioButton item3 = (RadioButton)view.findViewById(R.id.hospital_type2_text);
        item3.setText(info.time2 + "副药膏 (消耗"+info.money2+"点券或元宝)");
        RadioButton item4 = (RadioButton)view.findViewById(R.id.hospital_type3_text);
        item4.setText(info.time3 + "副药膏 (消耗"+info.money3+"点券或元宝)");
        RadioButton item5 = (RadioButton)view.findViewById(R.id.hospital_type4_text);
        item5.setText(info.time4 + "副药膏 (消耗"+info.money4+"点券或元宝)");

        RadioButton item6 = (RadioButton)view.findViewById(R.id.hospital_pay_point_text);
        item6.setText("" + info.payPoint);

        RadioButton item7 = (RadioButton)view.findViewById(R.id.hospital_cost_money_text);
        item7.setText("" + info.cash);

        return view;
    }

    /**
     * Maps one of the five option radio-button ids to its type from info, so hospital_type2_text
     * yields info.type2. Any other id returns -1 without reading info.
     */
    public int getItemId(int id)
    {
        int ret = -1;
        switch(id)
        {
            case R.id.hospital_freetime_text:
                ret = info.type0;
                break;
            case R.id.hospital_type1_text:
                ret = info.type1;
                break;
            case R.id.hospital_type2_text:
                ret = info.type2;
                break;
            case R.id.hospital_type3_text:
                ret = info.type3;
                break;
            case R.id.hospital_type4_text:
                ret = info.type4;
                break;
        }

        return ret;
    }

    /**
     * Uses the same id mapping as getItemId but returns the option's price (money0 to money4). An
     * unknown id costs 0 and does not read info. Keep both switches in step when an option is
     * added.
     */
    public int getItemCost(int id)
    {
        int ret = 0;
        switch(id)
        {
            case R.id.hospital_freetime_text:
                ret = info.money0;
                break;
            case R.id.hospital_type1_text:
                ret = info.money1;
                break;
            case R.id.hospital_type2_text:
                ret = info.money2;
                break;
            case R.id.hospital_type3_text:
                ret = info.money3;
                break;
            case R.id.hospital_type4_text:
                ret = info.money4;
                break;
        }

        return ret;
    }

    // 加载医馆相关数据
    @Override
    public void loadData()
    {
         showLoading();
         // The callback holds this activity and receives the reply. handleResult calls loadData
         // again after each successful operation, so it must stay safe to call repeatedly.
         GameRequests.getHospital(this, new HospitalDataCallback(this));
    }
   
    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        // Stops setup when finish() has already been called, such as from the base onCreate. In
        // that case no layout is set and no request is sent.
        if (isFinishing()) return;

        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.hospital_layout);

        initViews();
        loadData();
    }
    
    /**
     * Handles an operation reply. result 0 means the JSON under "response" holds ret and msg. ret
     * 0 reloads all hospital data so the screen shows the new state, and any other ret shows the
     * server's msg in a toast. A JSONException is only printed, so the user sees no message in
     * that case.
     */
    void handleResult(int result, HashMap data)
    {
        if(result == 0)
        {
            JSONObject res = (JSONObject) data.get("response");
            try
            {
                int ret = res.getInt("ret");
                if (ret == 0)
                {
                    loadData();
                }
                else
                {
                    ToastUtil.showToast(this, "操作失败，"+res.getString("msg"));
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            // For a non-zero result no response is read, and only a generic failure toast appears.
            ToastUtil.showToast(this, "操作失败");
        }
    }
}
