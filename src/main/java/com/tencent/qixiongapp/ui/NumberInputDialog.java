/*
 * Dialog fragment that asks for a number within a range. newInstance puts the name, default,
 * minimum and maximum into the arguments. onCreateDialog builds a NumEditText prefilled with the
 * default and fully selected, shows the maximum beside it, and forces the soft keyboard open. OK
 * and Cancel go to NumberConfirmListener and NumberCancelListener, which hide the keyboard and
 * report to the NumberInputCallback captured in onAttach; the host then reads the value with
 * getNumber.
 */
package com.tencent.qixiongapp.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.tencent.qixiongapp.R;

public class NumberInputDialog  extends android.support.v4.app.DialogFragment {
	
	NumberInputCallback listener;
	private NumEditText numEditText;
	
	/**
	 * taName is rendered with Html.fromHtml, so any markup in it shows as formatting.
	 */
	static public NumberInputDialog newInstance(String taName, int defaultNum, int min, int max) {
		NumberInputDialog frag = new NumberInputDialog();
		Bundle args = new Bundle();
		args.putString("heroName", taName);
		args.putInt("defaultNum", defaultNum);
		args.putInt("minNum", min);
		args.putInt("maxNum", max);
		frag.setArguments(args);
		return frag;
	}

	/**
	 * Uses numEditText, so it only works after onCreateDialog has run.
	 */
	protected void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(numEditText.getWindowToken(), 0);
	}
	
	/**
	 * Blank text gives 0 and surrounding spaces are trimmed, for example " 42 " → 42; text that
	 * isn't an integer throws NumberFormatException.
	 */
	public int getNumber() {
		String temp = numEditText.getText().toString().trim();
		return temp.length() == 0 ? 0 : Integer.valueOf(temp);
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		try {
			listener = (NumberInputCallback) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement MyDialogListener");
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = getArguments();
		String taName = args.getString("heroName");
		int defaultNum = args.getInt("defaultNum");
		int min = args.getInt("minNum");
		int max = args.getInt("maxNum");

		// Use the Builder class for convenient dialog construction
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		LayoutInflater inflater = getActivity().getLayoutInflater();

		View view = inflater.inflate(R.layout.number_input_layout, null);
		numEditText = (NumEditText) view.findViewById(R.id.edit_gold_number);
		numEditText.setText(defaultNum + "");
		numEditText.setMinNum(min);
		numEditText.setMaxNum(max);
		// Selecting the whole default means the first keystroke replaces it.
		numEditText.setSelection(0, numEditText.getText().toString().length());
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.showSoftInput(numEditText, InputMethodManager.SHOW_FORCED);
		TextView maxNumView = (TextView) view.findViewById(R.id.number_max_num);
		// Shown as "/" plus the maximum, for example "/99".
		maxNumView.setText("/" + max);
		
		TextView ta = (TextView) view.findViewById(R.id.text_ta_name);
		ta.setText(Html.fromHtml(taName));

		// Inflate and set the layout for the dialog
		// Pass null as the parent view because its going in the dialog layout
		builder.setView(view)
		// Add action buttons
				.setPositiveButton(android.R.string.ok, new NumberConfirmListener(this))
				.setNegativeButton(android.R.string.cancel, new NumberCancelListener(this));
		return builder.create();
	}
}
