/*
 * Stand-in for Play asset delivery's ExtractionForegroundService (the library is not served by the
 * registries here): a service that, once bound, hands back a binder holding itself.
 */
package com.google.android.play.core.assetpacks;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.launcher.ExtractionServiceBinder;

public class ExtractionForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new ExtractionServiceBinder(this);
    }
}
