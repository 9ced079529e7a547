/*
 * Callback through which AreaListTask hands the loaded server list back on the main thread.
 */
package com.tencent.qixiongapp.task;

import com.tencent.qixiongapp.model.ServerInfo;

import java.util.List;

public interface AreaListListener {

	public void onListLoaded(List<ServerInfo> list);
}
