/*
 * Immutable-by-convention holder for two strings.
 */
package com.tencent.qixiongapp.model;

public class StringPair {
	public String first;
	public String second;
	
	public StringPair(String first,String second){
		this.first = first;
		this.second = second;
	}
}
