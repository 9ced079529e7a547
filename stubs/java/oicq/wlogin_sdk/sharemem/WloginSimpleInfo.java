package oicq.wlogin_sdk.sharemem;

/**
 * Stand-in for the QQ sign-in SDK: an account's basic info, filled by
 * WtloginHelper.GetBasicUserInfo.
 */
public class WloginSimpleInfo {
    public long _uin;
}
