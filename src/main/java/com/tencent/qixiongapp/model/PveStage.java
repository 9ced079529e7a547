/*
 * One stage of a PveMission, holding one level and one stage id taken from the parsed lists.
 */
package com.tencent.qixiongapp.model;

public class PveStage {
	final PveMission owner;
	public int pveLevel;	//等级
	public int pveId;		//关卡id
	
	public PveStage(PveMission outerClass, int pl, int id) {
		owner = outerClass;
		pveLevel = pl;
		pveId = id;
	}
}
