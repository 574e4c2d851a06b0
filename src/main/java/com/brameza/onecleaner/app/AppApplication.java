/*
 * The application entry point. The constructor stores the instance in a static field. onCreate
 * then sets up AppContext and AppManager and registers an activity lifecycle tracker. It starts
 * the third-party SDKs only in the main process, submits AppInitializer to BackgroundExecutor and
 * schedules an empty task to run 5000 ms later.
 */
package com.brameza.onecleaner.app;

import android.app.Application;

import app.core.AppContext;
import app.init.AppInitializer;
import core.base.app.util.AppManager;
import core.base.app.util.runtime.ActivityLifecycleTracker;
import app.core.process.ProcessUtils;
import app.core.task.BackgroundExecutor;
import app.core.task.PendingResult;

import io.branch.referral.Branch;

import java.util.ArrayList;
import java.util.List;

public class AppApplication extends Application {
    /**
     * Set in the constructor, so it is non-null before onCreate runs.
     */
    public static AppApplication instance;
    public boolean initialized = false;

    public AppApplication() {
        instance = this;
    }

    public boolean isMainProcess() {
        // The main process is the one whose name equals the package name; a secondary process
        // named with a suffix (package:suffix) does not match.
        return getApplicationInfo().packageName.equals(ProcessUtils.getCurrentProcessName());
    }



    public final void handleResult(PendingResult ret) {
        if (!ret.isSuccess())
            return;
        // The result data must be a List, and an ArrayList when it is non-empty, or these casts
        // throw ClassCastException.
        List arr = (List) ret.getData();
        if (arr.size() > 0) {
            ArrayList list = (ArrayList) arr;
        }
    }



    public final void initSdks(){
        // 初始化第三方
        Branch.getAutoInstance(this);
        Branch.enableLogging();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        AppManager.init();
        AppManager.instance.attach(this);
        // 声明周期监听
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());

        // 加载第三方
        if (isMainProcess()) {
            initSdks();
        }

        //启动异步
        BackgroundExecutor.getInstance().submit(this, new AppInitializer());

        BackgroundExecutor.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 5000L);
    }
}
