/*
 * Holds one prerequisite of a TechInfo, with the needed and actual levels, and is filled by the
 * TechInfo parser.
 */
package com.tencent.qixiongapp.model;

public class TechLimit {
	public String needEntName;
	public int needLevel;
	public int actualLevel;//实际等级
	final TechInfo tech;
	public TechLimit(TechInfo info){
		this.tech = info;
	}
}
