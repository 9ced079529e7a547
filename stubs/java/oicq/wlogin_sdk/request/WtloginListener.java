package oicq.wlogin_sdk.request;

import oicq.wlogin_sdk.tools.ErrMsg;

/**
 * Stand-in for the QQ sign-in SDK: the answers to WtloginHelper's asynchronous calls, one per
 * call, each with the account, the request's signature info, the result code (the RET_ constants
 * of WtloginHelper) and, on failure, the reason. They arrive on the main thread.
 */
public class WtloginListener {
    public void OnGetStWithPasswd(String account, WUserSigInfo userSigInfo, int ret, ErrMsg errMsg) {
    }

    public void OnGetStWithoutPasswd(String account, WUserSigInfo userSigInfo, int ret, ErrMsg errMsg) {
    }

    public void OnCheckPictureAndGetSt(String account, WUserSigInfo userSigInfo, int ret, ErrMsg errMsg) {
    }

    public void OnRefreshPictureData(String account, WUserSigInfo userSigInfo, int ret, ErrMsg errMsg) {
    }
}
