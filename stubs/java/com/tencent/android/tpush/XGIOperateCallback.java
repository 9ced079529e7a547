package com.tencent.android.tpush;

/**
 * Stand-in for the push service SDK: the answer to an asynchronous push operation.
 */
public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
