/*
 * Picks a game server and logs in to it. onCreate sends users with no login to the splash screen,
 * restores the chosen area and server from saved state and starts an AreaListTask. Its
 * onListLoaded callback runs finishLoading, which reads the areas from the local database helper,
 * preselects the first area and that area's first server, and fills the server grid. Dialog picks,
 * grid taps and button presses go to listener classes that receive this activity. loginSelected
 * then calls the static login, which other screens can also call. currentServerId is read through
 * getCurrentServerId.
 */
package com.tencent.qixiongapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.qixiongapp.network.QixiongProtocol;
import com.tencent.qixiongapp.network.RequestUrlMaker;
import com.tencent.qixiongapp.task.AreaListListener;
import com.tencent.qixiongapp.task.AreaListTask;
import com.tencent.qixiongapp.util.ActivityNavigator;
import com.tencent.qixiongapp.util.AppLog;
import com.tencent.qixiongapp.util.ServerManager;
import com.tencent.qixiongapp.util.SystemUtil;
import com.tencent.qixiongapp.model.ServerArea;
import com.tencent.qixiongapp.model.ServerInfo;

import java.util.ArrayList;
import java.util.List;

public class SelectServerActivity extends BaseActivity implements
		AreaListListener {
	Button areaButton;
	Button serverButton;
	List<ServerArea> serverList;

	/**
	 * SplashActivity treats -1 here as no server in use yet.
	 */
	static int currentServerId = -1;

	/**
	 * Dialog positions and the chosen login target; all five are written to the saved state and
	 * read back under matching keys.
	 */
	int areaWhich = 0;
	int serverWhich = 0;
	int loginAreaId = 0;
	int loginServerId = 0;
	String loginServerUrl = "";

	private ServerManager serverStore;

	public static int getCurrentServerId() {
		return currentServerId;
	}

	@Override
	public void onListLoaded(List areas) {
		finishLoading(areas);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		long userId = BaseApplication.getInstance().getLoginUin();
		// -1 means no logged-in user; the method returns before setContentView, so no views exist
		// in that case.
		if (userId == -1L) {
			ActivityNavigator.startSplash(this);
			return;
		}
		if (isFinishing()) {
			return;
		}
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_server_select);

		if (savedInstanceState != null) {
			areaWhich = savedInstanceState.getInt("AreaWhich", 0);
			serverWhich = savedInstanceState.getInt("ServerWhich", 0);
			loginAreaId = savedInstanceState.getInt("LoginAreaId", 0);
			loginServerId = savedInstanceState.getInt("LoginServerId", 0);
			loginServerUrl = savedInstanceState.getString("LoginServerUrl");
		}

		initViews();
		showLoading();
		// showServerDialog reads the servers of an area through this helper.
		serverStore = BaseApplication.getInstance().getDbHelper();
		SystemUtil.executeTask(new AreaListTask(this), new Void[0]);
	}

	private void initViews() {
		areaButton = (Button) findViewById(R.id.server_button_area);
		serverButton = (Button) findViewById(R.id.server_button_server);
		Button loginButton = (Button) findViewById(R.id.server_login_button);
		areaButton.setOnClickListener(clickListener);
		serverButton.setOnClickListener(clickListener);
		loginButton.setOnClickListener(clickListener);
		TextView switchAccountButton = (TextView) findViewById(R.id.textView_account);
		switchAccountButton.setText("[" + BaseApplication.getInstance().getLoginUin() + "]切换账号>>");
	}

	final void showAreaDialog() {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		DialogInterface.OnClickListener onClickListener = new ServerDialogClickListener(
				this);
		dialogBuilder.setTitle(R.string.area)
				.setItems(toStringArray(serverList), onClickListener).show();
	}

	final void showServerDialog() {
		// Lists the servers of loginAreaId, so the dialog follows the most recently selected area.
		List areas = serverStore.getServersInArea(loginAreaId);
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

		DialogInterface.OnClickListener onClickListener = new ServerListDialogClickListener(
				this, areas);

		dialogBuilder.setTitle(R.string.server)
				.setItems(toStringArray(areas), onClickListener).show();
	}

	/**
	 * Uses whatever loginServerId and loginServerUrl currently hold; login turns down a zero id or
	 * an empty url with a toast.
	 */
	final void loginSelected() {
		AppLog.debug("SelectServerActivity", "server: " + loginServerId
				+ " url: " + loginServerUrl);
		showLoadingDialog(this);

		loginToServer(this, loginServerId, loginServerUrl);
	}

	private void showServerGrid(List data) {
		ServerListAdapter adapter = new ServerListAdapter(this, data);
		GridView gridView = (GridView) findViewById(R.id.gridView);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new ServerItemClickListener(this));
		adapter.notifyDataSetChanged();
	}

	/**
	 * A null list gives an empty array, so a dialog opened before the lists load shows no items;
	 * each entry's label is its toString.
	 */
	private static String[] toStringArray(List all) {
		if (all == null) {
			return new String[0];
		}
		List result = new ArrayList();
		for (Object item : all) {
			result.add(item.toString());
		}

		return (String[]) result.toArray(new String[result.size()]);
	}

	/**
	 * Runs a ServerSelectTask for the given area; being static, it does not touch this activity's
	 * fields.
	 */
	static void loadServerList(int areaId) {
		SystemUtil.executeTask(new ServerSelectTask(areaId), new Void[0]);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * The data argument feeds only the grid; the areas are read again from the database helper.
	 * The first area replaces any area restored from saved state, and an empty area list sets
	 * loginAreaId to -1 and skips server preselection.
	 */
	public void finishLoading(List data) {
		AppLog.debug("SelectServerActivity", "finishWaitingProgressAndLoadData");
		dismissLoadingDialog();

		serverList = BaseApplication.getInstance().getDbHelper().getAreas();

		if ((serverList.size() > 0) && (serverList.get(0) != null)) {
			loginAreaId = ((ServerArea) serverList.get(0)).areaId;
		} else {
			loginAreaId = -1;
		}
		if (serverList.size() > 0) {
			areaButton.setText(((ServerArea) serverList.get(0)).areaName);
		}

		if (loginAreaId != -1) {
			selectArea(loginAreaId);
		}
		showServerGrid(data);
	}

	/**
	 * Left empty because AreaListTask, started in onCreate, loads the lists.
	 */
	@Override
	public void loadData() {
	}

	/**
	 * Takes the first server of the area; if the area has none, the previous server id, url and
	 * button text stay as they were.
	 */
	void selectArea(int areaId) {
		List lst = BaseApplication.getInstance().getDbHelper().getServersInArea(areaId);
		if ((lst != null) && (lst.size() > 0)) {
			ServerInfo server = (ServerInfo) lst.get(0);
			serverButton.setText(server.serverName);
			loginServerId = server.serverId;
			loginServerUrl = server.serverUrl;
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt("AreaWhich", areaWhich);
		outState.putInt("ServerWhich", serverWhich);
		outState.putInt("LoginAreaId", loginAreaId);
		outState.putInt("LoginServerId", loginServerId);
		outState.putString("LoginServerUrl", loginServerUrl);
		super.onSaveInstanceState(outState);
	}

	View.OnClickListener areaClickListener = new ServerTagClickListener(this);

	private View.OnClickListener clickListener = new ServerButtonClickListener(this);

	public static void loginToServer(Context context, int serverId, String url) {
		login(context, serverId, url, null);
	}

	/**
	 * A null context returns silently before any check. Example: a serverId of 0, or a null or
	 * empty url, only shows a toast. Otherwise the current session is logged out, RequestUrlMaker
	 * is pointed at the new server, and connect reports to a ServerLoginCallback holding the
	 * server id, extraData and context.
	 */
	public static void login(Context activityContext, int serverId,
			String watchUrl, Intent extraData) {
		AppLog.debug("SelectServerActivity", "server: " + serverId + " url: "
				+ watchUrl);
		if (activityContext == null) {
			return;
		}

		if ((serverId == 0) || (watchUrl == null) || (watchUrl.length() == 0)) {
			Toast.makeText(activityContext, "请选择有效的服务器进行登录", Toast.LENGTH_SHORT).show();
			return;
		}

		QixiongProtocol.getInstance().logout();

		RequestUrlMaker.setServer(serverId, watchUrl);

		QixiongProtocol.getInstance().connect(serverId, watchUrl,
				new ServerLoginCallback(serverId, extraData, activityContext));
	}

	public void onSwitchAccount(View view) {
		ActivityNavigator.startLogin(this, false);
	}
}
