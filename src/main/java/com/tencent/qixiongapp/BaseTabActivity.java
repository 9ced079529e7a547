/*
 * Builds a titled screen with a radio-button tab bar over a ViewPager and keeps the two in step.
 * onCreate wires both title buttons to finish the screen, tags each tab with its index and fetches
 * the pager. A subclass then assigns fragments and calls setTabTitles or updateTabBackgrounds,
 * which build the pager adapter. Tab checks move the pager through TabCheckedListener, and page
 * swipes check the matching tab through PageSelectListener.
 */
package com.tencent.qixiongapp;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tencent.qixiongapp.adapter.CastleFragmentPagerAdapter;

import java.util.List;

public class BaseTabActivity extends LoginRequiredActivity {
    protected TextView titleText;
    protected Button leftButton, rightButton;
    protected ViewPager viewPager;
    protected RadioGroup tabGroup;

    protected CastleFragmentPagerAdapter pagerAdapter;
    protected List fragments;
    protected FragmentManager fragmentManager;

    private View.OnClickListener clickListener = new FinishOnClickListener(this);
    private RadioGroup.OnCheckedChangeListener checkChangeListener = new TabCheckedListener(this);
    public ViewPager.OnPageChangeListener pageChangeListener = new PageSelectListener(this);

    /**
     * Needs fragmentManager and viewPager from onCreate and fragments set by the subclass; each
     * run resets the pager to the first page.
     */
    private void initPager()
    {
        this.pagerAdapter = new CastleFragmentPagerAdapter(this.fragmentManager, this.fragments);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setCurrentItem(0);
        this.viewPager.setOnPageChangeListener(this.pageChangeListener);
    }

    /**
     * Buttons past the given count are hidden: with six tabs and three backgrounds, the first
     * three get backgrounds and the last three are set GONE.
     */
    protected void setTabBackgrounds(int... tabBackgrounds)
    {
        RadioGroup radioGroup = (RadioGroup)findViewById(R.id.radio_group);
        int max = radioGroup.getChildCount();
        for (int i = 0; i < max; i++)
        {
            RadioButton radioButton = (RadioButton)radioGroup.getChildAt(i);
            if (i < tabBackgrounds.length) {
                radioButton.setBackgroundResource(tabBackgrounds[i]);
            } else {
                radioButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Titles fill tabs in order, and extra tabs keep their current text; the pager is built
     * afterwards, so fragments must already be assigned.
     */
    protected void setTabTitles(String... tabTitles)
    {
        int max = this.tabGroup.getChildCount();
        for (int i = 0; i < max; i++)
        {
            RadioButton radioButton = (RadioButton)this.tabGroup.getChildAt(i);
            if (i < tabTitles.length) {
                radioButton.setText(tabTitles[i]);
            }
        }
        initPager();
    }

    protected void updateTabBackgrounds(int... tabBackgrounds)
    {
        setTabBackgrounds(tabBackgrounds);
        initPager();
    }

    protected void initLayout() {
        setContentView(R.layout.tab_bar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LoginRequiredActivity.onCreate may already have called finish when no request URL is
        // configured, and setup is skipped in that case.
        if (!isFinishing())
        {
            // requestWindowFeature has to run before initLayout sets the content view.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            initLayout();
            this.titleText = ((TextView)findViewById(R.id.title_text));
            this.leftButton = ((Button)findViewById(R.id.left_button));
            this.rightButton = ((Button)findViewById(R.id.right_button));
            this.leftButton.setOnClickListener(this.clickListener);
            this.rightButton.setOnClickListener(this.clickListener);
            this.tabGroup = ((RadioGroup)findViewById(R.id.radio_group));
            this.tabGroup.setOnCheckedChangeListener(this.checkChangeListener);
            int count = this.tabGroup.getChildCount();
            // Each tab's tag is its position, which TabCheckedListener reads as the page index, so
            // tab order must match fragment order.
            for (int j = 0; j < count; j++) {
                ((RadioButton)this.tabGroup.getChildAt(j)).setTag(Integer.valueOf(j));
            }
            this.fragmentManager = getSupportFragmentManager();
            this.viewPager = (ViewPager)findViewById(R.id.viewpager);
        }
    }
}
