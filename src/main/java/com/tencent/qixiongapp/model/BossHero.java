/*
 * Holds one hero entry of a BossInfo; the BossInfo constructor fills it from a single "heroInfo"
 * element.
 */
package com.tencent.qixiongapp.model;

public class BossHero {

	public int heroId;
	public String showName;
    public String armyName;
    public int armyNum;
	public String picPath;
	public String hpStatusView;

	
	final BossInfo boss;
	public BossHero(BossInfo boss){
		this.boss = boss;
	}
}
