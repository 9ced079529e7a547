/*
 * Shows each ServerInfo of the given list as a row with one button carrying the server name, using
 * ServerItemHolder to reuse inflated rows. Every button forwards taps to the activity's
 * areaClickListener.
 */
package com.tencent.qixiongapp;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.tencent.qixiongapp.model.ServerInfo;

import java.util.ArrayList;
import java.util.List;

class ServerListAdapter extends BaseAdapter {

	public ServerListAdapter(SelectServerActivity activity, List servers) {
		super();
		this.activity = activity;
		this.servers = servers;
	}

	public int getCount() {
		return servers.size();
	}

	public Object getItem(int position) {
		return servers.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@SuppressLint({ "InflateParams", "InflateParams" })
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		ServerItemHolder holder;
		// With no recyclable row, the layout is inflated and its button is cached in a new holder
		// set as the view tag.
		if (v == null) {
			LayoutInflater vi = LayoutInflater.from(activity);
			v = vi.inflate(R.layout.server_list_item, null);
			holder = new ServerItemHolder();
			holder.button = (Button) v
					.findViewById(R.id.serverNameButton);
			v.setTag(holder);
		} else {
			holder = (ServerItemHolder) v.getTag();
		}
		holder.button
				.setText(((ServerInfo) servers.get(position)).serverName);
		// The listener and tags are reset on every bind, because a recycled button still holds the
		// previous row's values.
		holder.button.setOnClickListener(activity.areaClickListener);
		// The id and url are stored under separate key tags, so the click listener can read both
		// from the tapped button.
		holder.button.setTag(R.id.key_serverid,
				((ServerInfo) servers.get(position)).serverId);
		holder.button.setTag(R.id.key_serverurl,
				((ServerInfo) servers.get(position)).serverUrl);
		return v;
	}

	final SelectServerActivity activity;

	private List servers = new ArrayList<>();
}
