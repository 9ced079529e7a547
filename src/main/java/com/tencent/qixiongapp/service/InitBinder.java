/*
 * Binder returned by InitService.onBind that keeps a reference to the service that created it.
 */
package com.tencent.qixiongapp.service;

import android.os.Binder;

public class InitBinder extends Binder {

    final InitService owner;

    public InitBinder(InitService owner) {
        this.owner = owner;
    }
}
