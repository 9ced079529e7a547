/*
 * Covers signing in through LoginActivity, which appears once the splash has run the start
 * service. A first sign-in of an account passes a picture-code page before server selection. A
 * signed-in account is remembered, so a later LoginActivity is filled in and its drop-down lists
 * every account signed in so far. The tests also check input errors, which show as alert messages,
 * and the server's refusal of a wrong password.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.tencent.qixiongapp.wtlogin.CodePage;
import com.tencent.qixiongapp.wtlogin.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SignInTest extends AppTestBase {

    private LoginActivity openLogin() {
        launch();
        // Launching alone does not reach sign-in; the start service has to run before
        // LoginActivity is started.
        runStartService();
        return next(LoginActivity.class);
    }

    private static String alertMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** A first sign-in passes the picture code, a wrong code is refused. */
    @Test
    public void firstSignInPassesPictureCodeToServerChoice() {
        LoginActivity login = openLogin();
        login.uinEdit.setText(ACCOUNT);
        login.passwordEdit.setText(PASSWORD);
        click(login, R.id.loginButton);

        CodePage codePage = next(CodePage.class);
        assertEquals("请输入图片中的验证码", text(codePage, R.id.promptText));
        type(codePage, R.id.codeInput, "0000");
        click(codePage, R.id.confirm_button);
        // A wrong code is refused with a toast, and the page stays open for another try.
        assertEquals("验证码错误，请重新输入。", toastText());
        assertFalse(codePage.isFinishing());

        // 刷新 asks for a new picture, which clears what was typed.
        type(codePage, R.id.codeInput, "12");
        click(codePage, R.id.refreshText);
        // The new picture arrives asynchronously, and the field is emptied only then.
        waitUntil("the new picture", () -> text(codePage, R.id.codeInput).isEmpty());

        type(codePage, R.id.codeInput, "0001");
        click(codePage, R.id.confirm_button);
        SelectServerActivity select = next(SelectServerActivity.class);
        // The accepted code signs in account 10001, and server selection shows that account.
        assertEquals(10001L, BaseApplication.getInstance().getLoginUin());
        assertEquals("[10001]切换账号>>", text(select, R.id.textView_account));
    }

    /** A remembered account signs in directly; a wrong password and empty fields are refused. */
    @Test
    public void rememberedAccountSignsInDirectlyAndChecksItsInput() {
        SelectServerActivity select = signIn();
        select.onSwitchAccount(null);
        LoginActivity login = next(LoginActivity.class);
        assertEquals(ACCOUNT, login.uinEdit.getText().toString());
        // A remembered account fills both fields; the password field holds a placeholder, not the
        // real password.
        assertEquals("123456", login.passwordEdit.getText().toString());

        login.uinEdit.setText("");
        click(login, R.id.loginButton);
        // An empty account is refused by an alert before anything is sent.
        assertEquals("请输入账号!", alertMessage());
        login.uinEdit.setText(ACCOUNT);
        // Touching the filled field drops the remembered placeholder.
        touch(login.passwordEdit);
        assertEquals("", login.passwordEdit.getText().toString());
        click(login, R.id.loginButton);
        // The cleared password is refused the same way.
        assertEquals("密码不能为空!", alertMessage());

        login.passwordEdit.setText("wrong");
        click(login, R.id.loginButton);
        // The wrong password is refused by the server, so its alert appears only after the answer
        // and must be waited for.
        waitUntil("the sign-in answer", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "密码错误，请重新输入。".equals(alertMessage()));

        login.passwordEdit.setText(PASSWORD);
        click(login, R.id.loginButton);
        next(SelectServerActivity.class);
    }

    /** The drop-down of remembered accounts: pick one, delete one after confirming. */
    @Test
    public void dropDownPicksAndDeletesRememberedAccounts() {
        signIn().onSwitchAccount(null);
        LoginActivity login = next(LoginActivity.class);
        // A second account joins the remembered ones.
        login.uinEdit.setText("20002");
        login.passwordEdit.setText(PASSWORD);
        click(login, R.id.loginButton);
        CodePage codePage = next(CodePage.class);
        type(codePage, R.id.codeInput, "0002");
        click(codePage, R.id.confirm_button);
        next(SelectServerActivity.class).onSwitchAccount(null);
        login = next(LoginActivity.class);

        click(login, R.id.dropdown_button);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView();
        assertEquals(2, list.getAdapter().getCount());
        // The most recent account is listed first.
        assertEquals("20002", list.getAdapter().getItem(0));
        // Picking position 1 fills the account field and closes the popup.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(ACCOUNT, login.uinEdit.getText().toString());
        assertFalse(popup.isShowing());

        click(login, R.id.dropdown_button);
        // The delete icon on row 0 asks for a confirm before removing anything.
        click(list.getAdapter().getView(0, null, list), R.id.imgDelete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要清除该账号信息吗？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The deletion reaches the adapter through the main looper, so the looper is run before
        // the count is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(ACCOUNT, list.getAdapter().getItem(0));
    }
}
