/*
 * Abstract base for option adapters tied to a BaseFragment. It provides list plumbing over items
 * and helpers that show and hide the shared loading dialog. It also provides buildOptionView,
 * which inflates the recharge panel from a RechargeInfo. Subclasses implement onOptionSelected,
 * and optionIndexFor turns a radio button id into an option index.
 */
package com.tencent.qixiongapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tencent.qixiongapp.BaseActivity;
import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.fragment.BaseFragment;
import com.tencent.qixiongapp.util.TimeUtil;
import com.tencent.qixiongapp.model.RechargeInfo;
import com.tencent.qixiongapp.model.RechargeItem;

import java.util.List;

public abstract class BaseOptionAdapter extends BaseAdapter {

public BaseFragment callback;
public Context context;

public TextView headerText;

/**
 * Null until setItems is called, so getCount, getItem and getView calls that depend on it throw
 * before then.
 */
public List items;

public BaseOptionAdapter( Context c, BaseFragment f ) {
	context = c;
	callback = f;
}

@Override
public Object getItem( int i ) { return items.get( i ); }

@Override
public long getItemId( int i ) { return i; }

@Override
public int getCount() { return items.size(); }

/**
 * The base returns null and draws nothing, so a subclass that renders rows has to supply its own
 * getView.
 */
@Override
public View getView( int position, View convertView, ViewGroup parent ) { return null; }

public abstract void onOptionSelected( int option );

/**
 * vo.options must hold at least five RechargeItems. Item 0 labels option1 with its time used as it
 * comes, and items 1 to 4 label option2 to option5 as reductions formatted by TimeUtil.formatTime.
 * The header view is stored in headerText, so each call replaces the reference left by the
 * previous panel.
 */
public View buildOptionView( RechargeInfo vo ) {
	final View v = LayoutInflater.from( context ).inflate( R.layout.fragment_list_green2, null );

	headerText = (TextView)v.findViewById( R.id.headertext );
	headerText.setText( TimeUtil.formatSeconds( vo.remainTime ) );

	((RadioButton)v.findViewById( R.id.option1 )).setText( ((RechargeItem)vo.options.get(0)).time +" (消耗"+((RechargeItem)vo.options.get(0)).money+"点卷或元宝)" );
	((RadioButton)v.findViewById( R.id.option2 )).setText( "减少"+TimeUtil.formatTime( ((RechargeItem)vo.options.get(1)).time )+" (消耗"+((RechargeItem)vo.options.get(1)).money+"点卷或元宝)" );
	((RadioButton)v.findViewById( R.id.option3 )).setText( "减少"+TimeUtil.formatTime( ((RechargeItem)vo.options.get(2)).time )+" (消耗"+((RechargeItem)vo.options.get(2)).money+"点卷或元宝)" );
	((RadioButton)v.findViewById( R.id.option4 )).setText( "减少"+TimeUtil.formatTime( ((RechargeItem)vo.options.get(3)).time )+" (消耗"+((RechargeItem)vo.options.get(3)).money+"点卷或元宝)" );
	((RadioButton)v.findViewById( R.id.option5 )).setText( "减少"+TimeUtil.formatTime( ((RechargeItem)vo.options.get(4)).time )+" (消耗"+((RechargeItem)vo.options.get(4)).money+"点卷或元宝)" );

	((RadioButton)v.findViewById( R.id.fast_cash )).setText( vo.cash+"" );
	((RadioButton)v.findViewById( R.id.fast_pay_point )).setText( vo.payPoint+"" );

	return v;
}

public void setItems( List items ) { this.items = items; }

public void hideLoading() { BaseActivity.dismissLoadingDialog(); }

/**
 * Shows the loading dialog on the current activity and sends nothing itself.
 */
public void requestData() { BaseActivity.showLoadingDialog( BaseActivity.currentActivity() ); }

/**
 * Returns 0 for every input.
 */
public int defaultOption( int selected ) {

	switch ( selected ) {
	default: return 0;
	} }

// maps a radio button id to its option index; -1 when none matches
public int optionIndexFor( int id ) {

	// R.id.option1 has no case here, so it also returns -1.
	int selected = -1;

	switch ( id ) {
	case R.id.option2: selected = 1; break;
	case R.id.option3: selected = 2; break;
	case R.id.option4: selected = 3; break;
	case R.id.option5: selected = 4; break;
	}

	return selected;
} }
