// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry here serves:
// the members the launcher calls, with no backend. It keeps the collection switch and an app instance id
// and writes each event it would send to the log while collection is on.
package com.google.firebase.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.util.UUID;

public final class FirebaseAnalytics {
    private static final String TAG = "FA";
    private static volatile FirebaseAnalytics instance;

    private final SharedPreferences store;

    private FirebaseAnalytics(Context context) {
        this.store = context.getSharedPreferences("com.google.firebase.analytics", Context.MODE_PRIVATE);
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (!this.store.getBoolean("collection_enabled", true)) {
            return;
        }
        Log.d(TAG, "Event " + name + " (" + appInstanceId() + "): " + params);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        this.store.edit().putBoolean("collection_enabled", enabled).apply();
    }

    public void resetAnalyticsData() {
        this.store.edit().remove("app_instance_id").apply();
    }

    private String appInstanceId() {
        String id = this.store.getString("app_instance_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            this.store.edit().putString("app_instance_id", id).apply();
        }
        return id;
    }
}
