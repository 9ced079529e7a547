/*
 * A PVE reward name and count tied to the PveMission that owns it.
 */
package com.tencent.qixiongapp.model;

public class PveAwardItem {
	final PveMission owner;
	public String itemName;
	public int itemNum;
	
	public PveAwardItem(PveMission outer) {
		owner = outer;
	}
}
