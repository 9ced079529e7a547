package oicq.wlogin_sdk.request;

/**
 * Stand-in for the QQ sign-in SDK: the account that signed in last.
 */
public class WloginLastLoginInfo {
    public String mAccount;

    public WloginLastLoginInfo(String account) {
        mAccount = account;
    }
}
