/*
 * Holds one resource requirement of a HeroArmy, filled field by field by the HeroArmy parser.
 */
package com.tencent.qixiongapp.model;

public class ArmyConsume {
	
	public String resName;
	public int resNum;
	public int curResNum;

	final HeroArmy hero;
	public ArmyConsume(HeroArmy hero){
		this.hero = hero;
	}
}
