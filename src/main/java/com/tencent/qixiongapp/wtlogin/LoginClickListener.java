/*
 * Handles the login button: it decides test-server mode from the check boxes, validates the
 * fields, and either opens test-server selection or asks LoginActivity.fetchSignature for a ticket
 * and shows loading or a failure toast.
 */
package com.tencent.qixiongapp.wtlogin;

import android.view.View;
import android.widget.Toast;

import com.tencent.qixiongapp.R;
import com.tencent.qixiongapp.util.SystemUtil;

class LoginClickListener implements android.view.View.OnClickListener {
	final LoginActivity loginActivity;

	LoginClickListener(LoginActivity loginActivity) {
		this.loginActivity = loginActivity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.loginButton:
			// When enabled, test mode is decided on each click: a checked box sets paused and
			// counter is 1 for box one and 2 otherwise; no checked box clears paused.
			if (SystemUtil.enabled) {
				boolean bTServA = loginActivity.testServerOneBox.isChecked();
				boolean bTServB = loginActivity.testServerTwoBox.isChecked();
				if (bTServA || bTServB) {
					SystemUtil.paused = true;
					SystemUtil.counter = bTServA ? 1 : 2;
				} else {
					SystemUtil.paused = false;
				}
			}
			String account = loginActivity.uinEdit.getText().toString()
					.trim();
			String password = loginActivity.passwordEdit.getText()
					.toString().trim();
			// In test mode only the account is needed and it must parse as a long, e.g. "12345";
			// the password is ignored.
			if (SystemUtil.paused) {
				if ("".equals(account)) {
					LoginActivity.showMessageDialog(loginActivity, "请输入账号!");
					break;
				}
				try {
					long uin = Long.valueOf(account).longValue();
					LoginActivity.openServerSelect(loginActivity, uin,
							SystemUtil.counter);
				} catch (NumberFormatException e) {
					LoginActivity
							.showMessageDialog(loginActivity, "测试服只能输入数字账号!");
				}
				break;
			}
			if ("".equals(account)) {
				LoginActivity.showMessageDialog(loginActivity, "请输入账号!");
				break;
			}
			if ("".equals(password)) {
				LoginActivity.showMessageDialog(loginActivity,
						"密码不能为空!");
				break;
			}
			// A field not marked filled forces a password login with the typed text.
			int result = LoginActivity.fetchSignature(
					!loginActivity.usePassword, account, password);
			// A return of -1001 shows the loading indicator, later dismissed by a LoginListener
			// callback; any other value shows a failure toast and nothing waits.
			if (result == -1001)
				loginActivity.showLoading();
			else
				Toast.makeText(loginActivity.getApplicationContext(),
						"登录失败，请稍后重试", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
