/*
 * An AsyncTask bound to the application whose background step does no work and returns null.
 */
package com.tencent.qixiongapp;

import android.os.AsyncTask;

class BackgroundTask extends AsyncTask<Void, Void, Void> {
    final BaseApplication app;

    BackgroundTask(BaseApplication app)
    {
        this.app = app;
    }

    @Override
    protected Void doInBackground(Void... args)
    {
        return null;
    }
}
