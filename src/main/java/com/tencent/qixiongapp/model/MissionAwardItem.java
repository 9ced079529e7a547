/*
 * A reward item name and count that keeps a reference to the MissionDetail it belongs to.
 */
package com.tencent.qixiongapp.model;

/**
 * 指令奖励物品
 *
 */
public class MissionAwardItem {
	final MissionDetail owner;
	public String itemName;
	public int itemNum;
	
	public MissionAwardItem(MissionDetail outer) {
		owner = outer;
	}
}
