/*
 * Runnable that starts the given ServerInfoTask through SystemUtil.executeTask from the main
 * handler's thread instead of the blocked service worker thread.
 */
package com.tencent.qixiongapp.service;

import com.tencent.qixiongapp.task.ServerInfoTask;
import com.tencent.qixiongapp.util.SystemUtil;

class TaskStartRunnable implements Runnable {

    final InitService owner;
    final ServerInfoTask loadTask;

    TaskStartRunnable(InitService owner, ServerInfoTask task) {
        this.owner = owner;
        loadTask = task;
    }

    @Override
    public void run() {
        SystemUtil.executeTask(loadTask, new String[0]);
    }
}
