/*
 * Holds one resource cost of a TechInfo, with owned and required amounts, and is filled by the
 * TechInfo parser.
 */
package com.tencent.qixiongapp.model;

public class TechConsume {
	public String needEntName;
	public int actualNum;//当前拥有
	public int needEntNum;//需要数量
	final TechInfo tech;
	public TechConsume(TechInfo info){
		this.tech = info;
	}
}
