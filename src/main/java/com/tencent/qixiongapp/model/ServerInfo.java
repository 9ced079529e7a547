/*
 * Describes a game server parsed from JSON; two instances count as equal when their serverId
 * matches.
 */
package com.tencent.qixiongapp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerInfo {
	public int peopleStatus;// 人数状态
	public int serverId;// 服务器Id
	public String serverName;//服务器名字
	public String serverUrl;//服务器URL
	public int serverStatus;//服务器状态
	
	
	/**
	 * Only serverId is compared, so entries with the same id but different names or URLs are
	 * treated as duplicates in sets and lists.
	 */
	@Override
	public boolean equals(Object obj) {
	    if(this == obj)
	        return true;
	    if(obj instanceof ServerInfo){
	    	ServerInfo si = (ServerInfo)obj;
	    	return this.serverId == si.serverId;
	    }
	    
	    return false;
	}

	@Override
	public int hashCode() {
		// Returns serverId so that equal objects share a hash code.
		return this.serverId;
	}

	/**
	 * Leaves every field at its default, so serverName is null until assigned.
	 */
	public ServerInfo(){
		
	}
	
	public ServerInfo(JSONObject json){
		try {
			peopleStatus = json.has("sPeopleStatus") ? json.getInt("sPeopleStatus") : 0;
			// Only "sPeopleStatus" is optional; a missing id, name, status or URL throws, and the
			// fields after it are left unset.
			serverId = json.getInt("sServerID");
			serverName = json.getString("sServerName");
			serverStatus = json.getInt("sServerStatus");
			serverUrl = json.getString("sServerUrl");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public String toString(){
		// Returns the name, so list views show it directly; it can be null for an unfilled
		// instance.
		return serverName;
	}
}
