package oicq.wlogin_sdk.devicelock;

/**
 * Stand-in for the QQ sign-in SDK: a device lock's details. The stand-in locks no account, so
 * WtloginHelper.GetDevLockInfo gives none.
 */
public class DevlockInfo {
    public String CountryCode;
    public String Mobile;
    public int MbItemSmsCodeStatus;
    public int AvailableMsgCount;
    public int TimeLimit;
}
