/*
 * A count and re-entry count pair owned by one PveMission.
 */
package com.tencent.qixiongapp.model;

public class PveNumItem {
	final PveMission owner;
	public int reEntNum;	//可进入次数
	public int num;		//数量
	
	public PveNumItem(PveMission outer) {
		owner = outer;
	}
}
