package com.ixvorio.treasure.app;

import com.ixvorio.treasure.utils.ActivityManager;

import miverix.util.DisplayHelper;
import miverix.util.SharedPrefs;

public class Application extends android.app.Application {
    /**
     * Key of the session id: the name it is stored under and the HTTP header that carries it.
     */
    public static String sidKey = "sid";

    private static Application application;

    public static Application getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        DisplayHelper.getInstance().init(this);
        SharedPrefs.init(this);
        registerActivityLifecycleCallbacks(ActivityManager.getInstance());
    }
}
