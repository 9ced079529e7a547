/*
 * TimerTask that releases the service's timerLatch, marking that the minimum startup delay has
 * passed.
 */
package com.tencent.qixiongapp.service;

import java.util.TimerTask;

class InitTimeoutTask extends TimerTask {

    final InitService service;

    InitTimeoutTask(InitService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.timerLatch.countDown();
    }
}
