/*
 * Result callback: a code, 0 or an error code, plus a map holding response or httpError.
 */
package com.tencent.qixiongapp.network;

import java.util.HashMap;

public interface ResponseCallback
{
    public abstract void onResult(int i, HashMap hashmap);
}
