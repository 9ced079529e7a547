/*
 * Caches the server-name button of one server list row for reuse.
 */
package com.tencent.qixiongapp;

import android.widget.Button;

class ServerItemHolder {

	Button button;
}
