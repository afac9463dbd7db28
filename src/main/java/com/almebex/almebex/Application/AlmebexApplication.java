package com.almebex.almebex.Application;

import android.app.Application;

/**
 * Holds the application context for the classes that have no context of their own.
 */
public class AlmebexApplication extends Application {
    private static AlmebexApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AlmebexApplication getInstance() {
        return instance;
    }
}
