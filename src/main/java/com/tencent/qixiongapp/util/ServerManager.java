/*
 * Holds the server catalogue parsed from JSON: a list of ServerArea, the servers grouped by area
 * id, and every server by its id. The per-account history kept in shared preferences stores only
 * server ids. loadHistory and addHistory therefore resolve those ids through serversById and see
 * nothing until loadServers has succeeded.
 */
package com.tencent.qixiongapp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.tencent.qixiongapp.db.DatabaseHelper;
import com.tencent.qixiongapp.model.ServerArea;
import com.tencent.qixiongapp.model.ServerInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerManager {

    /**
     * Rebuilt in place by loadServers, so callers of getAreas hold this same list.
     */
    private volatile List areas;
    /**
     * Maps each area id to the list of ServerInfo in that area, in the JSON's order.
     */
    private volatile SparseArray serversByArea;
    /**
     * Maps each server id to its ServerInfo, across all areas.
     */
    private volatile SparseArray serversById;
    private final Context context;
    private DatabaseHelper cache;

    public ServerManager(Context context) {
        this.areas = new ArrayList();
        this.serversByArea = new SparseArray();
        this.serversById = new SparseArray();
        this.context = context;
        cache = new DatabaseHelper(context);
    }

    public List getAreas() {
        return this.areas;
    }

    public List getServersInArea(int areaId) {
        // Returns null for an area id that loadServers never saw.
        return (List) this.serversByArea.get(areaId);
    }

    /**
     * The stored JSON maps each uin, as a string, to an array of server ids, newest first. Ids not
     * in serversById are skipped, and a missing uin or unreadable JSON gives an empty list.
     */
    public List loadHistory(long uin) {
        AppLog.debug("ServersUtil", "loadHistoryServers");
        List result = new ArrayList();
        SharedPreferences preferences = PrefsUtil.getPrefs(this.context);
        String historyStringResult = preferences.getString("historyServers", null);
        AppLog.debug("ServersUtil", "get string from preferences.");
        if (historyStringResult != null) {
            try {
                JSONObject historyJson = new JSONObject(historyStringResult);
                JSONArray historyArray = historyJson.getJSONArray(String.valueOf(uin));
                for (int i = 0; i < historyArray.length(); i++) {
                    int serverId = historyArray.getInt(i);
                    ServerInfo serverInfo = (ServerInfo) this.serversById.get(serverId);
                    if (serverInfo != null) {
                        result.add(serverInfo);
                    }
                }
                AppLog.debug("ServersUtil", "parse end.");
            } catch (JSONException e) {
                // do nothing
            }
        }
        return result;
    }

    /**
     * Moves the server to the front of this account's history, keeps at most four entries, and
     * writes the history back without touching other accounts' entries.
     */
    public void addHistory(long uin, int serverId) {
        // -1 in either argument means no account or no server, and nothing is recorded.
        if (uin != -1 && serverId != -1) {
            ServerInfo serverInfo = (ServerInfo) this.serversById.get(serverId);
            if (serverInfo != null) {
                List history = loadHistory(uin);
                // Both objects come from serversById, so the same instance is found and removed,
                // which prevents a duplicate entry.
                if (history.contains(serverInfo)) {
                    history.remove(serverInfo);
                }
                history.add(0, serverInfo);
                // Example: history 3,5,7,9 plus a new 11 gives 11,3,5,7,9, and removing index 4
                // trims it to 11,3,5,7.
                if (history.size() > 4) {
                    history.remove(4);
                }
                JSONObject json = new JSONObject();
                // Rereading the whole stored object keeps the histories of other uins when this
                // one is replaced.
                String storedHistory = PrefsUtil.getPrefs(this.context).getString("historyServers", null);
                if (storedHistory != null) {
                    try {
                        json = new JSONObject(storedHistory);
                    } catch (JSONException e) {
                        // an unreadable history starts afresh
                    }
                }
                JSONArray historyServerJSONArray = new JSONArray();
                try {
                    for (int i = 0; i < history.size(); i++) {
                        historyServerJSONArray.put(i, ((ServerInfo) history.get(i)).serverId);
                    }
                    json.put(String.valueOf(uin), historyServerJSONArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SharedPreferences.Editor editor = PrefsUtil.getPrefsEditor(this.context);
                editor.putString("historyServers", json.toString());
                editor.commit();
            }
        }
    }

    /**
     * Synchronized so that two loads cannot interleave their changes to the shared collections.
     */
    public synchronized boolean loadServers(String json) {
        if (json == null) {
            return false;
        } else {
            try {
                JSONObject result = new JSONObject(json);
                // Expects JSON_area.area_list as an array of areas, and JSON_server holding one
                // array named area_<id> per area; any missing part makes the load return false.
                JSONObject areaJson = result.getJSONObject("JSON_area");
                JSONObject serverJson = result.getJSONObject("JSON_server");
                JSONArray areasJson = areaJson.getJSONArray("area_list");
                this.areas.clear();

                for (int i = 0; i < areasJson.length(); ++i) {
                    ServerArea temp = new ServerArea(areasJson.getJSONObject(i));
                    this.areas.add(temp);
                }

                for (Object item : this.areas) {
                    ServerArea area = (ServerArea) item;
                    int areaId = area.areaId;
                    // Example: an area with areaId 3 reads its servers from area_3.
                    JSONArray serversJson = serverJson.getJSONArray("area_" + areaId);
                    ArrayList serversInArea = new ArrayList();

                    for (int i = 0; i < serversJson.length(); ++i) {
                        ServerInfo server = new ServerInfo(serversJson.getJSONObject(i));
                        this.serversById.put(server.serverId, server);
                        serversInArea.add(server);
                    }

                    this.serversByArea.put(areaId, serversInArea);
                }
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    public String getServerName(int serverId) {
        ServerInfo serverInfo = (ServerInfo) this.serversById.get(serverId);
        // Returns the server's serverUrl field, or null for an unknown id.
        return serverInfo != null ? serverInfo.serverUrl : null;
    }

    public ServerInfo getServer(int serverId) {
        return (ServerInfo) this.serversById.get(serverId);
    }
}
