/*
 * Server-list task whose completion tells InitService whether the refresh worked and releases the
 * worker waiting on serverLatch.
 */
package com.tencent.qixiongapp.service;

import com.tencent.qixiongapp.task.ServerInfoTask;

class ServerListUpdateTask extends ServerInfoTask {

    final InitService owner;

    ServerListUpdateTask(InitService owner) {
        this.owner = owner;
    }

    @Override
    protected void onPostExecute(Object result) {
        // Runs the base handling first; a non-null result counts as updated, and the flag is
        // written before the latch opens.
        super.onPostExecute(result);
        owner.serverInfoUpdated = result != null;
        owner.serverLatch.countDown();
    }
}
