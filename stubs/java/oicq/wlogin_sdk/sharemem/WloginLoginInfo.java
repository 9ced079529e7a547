package oicq.wlogin_sdk.sharemem;

/**
 * Stand-in for the QQ sign-in SDK: one remembered account.
 */
public class WloginLoginInfo {
    public String mAccount;

    public WloginLoginInfo(String account) {
        mAccount = account;
    }
}
