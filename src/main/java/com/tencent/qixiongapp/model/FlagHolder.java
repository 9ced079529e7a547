/*
 * Mutable selection flag that starts unselected.
 */
package com.tencent.qixiongapp.model;

public class FlagHolder {
	public boolean selected = false;
}
