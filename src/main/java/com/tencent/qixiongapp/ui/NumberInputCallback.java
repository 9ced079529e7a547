package com.tencent.qixiongapp.ui;

/**
 * Implemented by the activity hosting NumberInputDialog, which casts its activity to this type in
 * onAttach and reports OK or Cancel through it.
 */
public interface NumberInputCallback {
	public void onNumberConfirmed(android.support.v4.app.DialogFragment dialog);
	public void onNumberCancelled(android.support.v4.app.DialogFragment dialog);
}
