/*
 * Both constructors end in init, so every instance gets the range watcher and the clear-on-touch
 * listener, each holding this view. The attribute constructor reads the bounds first and falls
 * back to 0 and Integer.MAX_VALUE when an attribute is absent. The setters change the bounds later
 * without touching the text already shown.
 */
package com.tencent.qixiongapp.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import com.tencent.qixiongapp.R;

/**
 * Number input bounded by [minNum, maxNum]: NumberRangeWatcher clamps what is typed and
 * ClearOnTouchListener empties the field when it is touched. The bounds come from the layout's
 * maxNum and minNum attributes or from the setters.
 */
public class NumEditText extends EditText {

	int maxNum = Integer.MAX_VALUE;
	int minNum = 0;

	public NumEditText(Context context) {
		super(context);
		init();
	}

	public NumEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumEditText);
		maxNum = a.getInt(R.styleable.NumEditText_maxNum, maxNum);
		minNum = a.getInt(R.styleable.NumEditText_minNum, minNum);
		// A TypedArray must be recycled once it has been read, and it must not be used after this
		// call.
		a.recycle();
		init();
	}

	private void init() {
		addTextChangedListener(new NumberRangeWatcher(this));
		setOnTouchListener(new ClearOnTouchListener(this));
	}

	public void setMaxNum(int maxNum) {
		this.maxNum = maxNum;
	}

	public void setMinNum(int minNum) {
		this.minNum = minNum;
	}
}
