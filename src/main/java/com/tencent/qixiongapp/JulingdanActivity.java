/*
 * Runs the 聚灵丹 screen. loadData asks for the per-day item, and other requests fetch skill item
 * data and replacement info and perform a replacement. createNumberView builds a quantity picker
 * whose input submitReceive later reads, so the picker must exist before any submit. Every button
 * shares one click listener created at construction: the title bar's back and close, and the
 * picker's ok and cancel.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.qixiongapp.network.GameRequests;
import com.tencent.qixiongapp.ui.NumEditText;
import com.tencent.qixiongapp.util.ToastUtil;
import com.tencent.qixiongapp.model.ReplaceInfo;

public class JulingdanActivity extends LoginRequiredActivity
{
    Button receiveButton;

    Button closeButton;

    TextView nameText;

    TextView stockText;

    TextView limitText;

    NumEditText countInput;

    public ReplaceInfo info;

    private void initViews()
    {
        nameText = (TextView) findViewById(R.id.replace_name_text);
        stockText = (TextView) findViewById(R.id.replace_stock_text);
        receiveButton = (Button) findViewById(R.id.replace_receive_button);
        closeButton = (Button) findViewById(R.id.replace_close_button);
    }

    /**
     * Inflates a number picker and pre-fills its input with limit. It sets the NumEditText minimum
     * to defaultValue and selects the whole text so the first keystroke replaces it. It also
     * requests replacement info, and the callback receives this view and limit to update them when
     * the reply arrives. countInput is assigned only in this method.
     */
    View createNumberView(int limit, int defaultValue)
    {
        View view = LayoutInflater.from(this).inflate(R.layout.number_selector_layout, null);
        countInput = (NumEditText) view.findViewById(R.id.number_selector_input_text);
        countInput.setText("" + limit);
        countInput.setMinNum(defaultValue);
        countInput.setSelection(0, countInput.getText().toString().length());
        GameRequests.getReplacementMsg(this, new JulingdanInfoCallback(this, view, limit));

        Button ok = (Button) view.findViewById(R.id.number_selector_ok_button);
        Button cancel = (Button) view.findViewById(R.id.number_selector_cancel_button);
        ok.setOnClickListener(clickListener);
        cancel.setOnClickListener(clickListener);
        // The watcher is added after the initial setText, so the pre-filled value does not trigger
        // it.
        countInput.addTextChangedListener(new JulingdanCountWatcher(this));

        return view;
    }

    View.OnClickListener clickListener = new JulingdanClickListener(this);

    /**
     * Needs createNumberView to have run first, because countInput is null until then. An empty
     * input shows a toast and sends nothing. Otherwise the count taken from the text is sent with
     * getReplacementItem.
     */
    final void submitReceive()
    {
        if (countInput.getText().toString() == null || countInput.getText().toString().length() == 0)
        {
            ToastUtil.showToast(JulingdanActivity.this, "请输入领取数量");
        }
        else
        {
            int count = 0;
            if (countInput.getText().toString().length() == 1)
            {
                count = Integer.valueOf(countInput.getText().toString());
            }
            GameRequests.getReplacementItem(this, count, new JulingdanReplacementCallback(this));
        }

    }

    @Override
    public void loadData()
    {
        GameRequests.getPerDayItem(this, new JulingdanPerDayCallback(this));
    }

    /**
     * Requests skill item data on its own, separate from loadData's per-day request.
     */
    final void loadInfo()
    {
        GameRequests.getSkillItem(this, new JulingdanSkillCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (isFinishing())
            return;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.julingdan_layout);

        TextView textTitle = (TextView) findViewById(R.id.toptitle_title_text);
        textTitle.setText("聚灵丹");
        // The variable buttonBack holds the close button. Both title buttons use the same
        // listener.
        Button buttonBack = (Button) findViewById(R.id.toptitle_close_button);
        buttonBack.setOnClickListener(clickListener);

        Button backView = (Button) findViewById(R.id.toptitle_back_button);
        backView.setOnClickListener(clickListener);

        initViews();
        loadData();
    }
}
