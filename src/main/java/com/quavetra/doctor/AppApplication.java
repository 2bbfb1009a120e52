/*
 * Sets up process-wide services when the app starts: the network service, the RongIM chat kit, a
 * SQLite-backed DAO session on "djys.db", analytics and WeChat sharing. It also swaps the chat
 * kit's default extension module for one that hides audio and video call plugins. Static getters
 * hand the rest of the app the application context, the DAO session and a shared video_type
 * string. All three stay null until onCreate (or setVideo_type) has run. Two helpers resolve the
 * current process name, one from /proc and one from ActivityManager.
 */
package com.quavetra.doctor;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.quavetra.doctor.db.DaoMaster;
import com.quavetra.doctor.db.DaoSession;
import com.quavetra.doctor.net.DataManager;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class AppApplication extends MultiDexApplication {


    private static AppApplication mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the other setup steps so getAppContext is non-null for any code those
        // steps trigger.
        mContext = this;

        DataManager.getInstance().initService();

        RongIM.init(this, "YOUR_RONGCLOUD_APP_KEY");
        setupDatabase();
        // Must follow RongIM.init, because it reads the extension modules the kit registered
        // during init.
        setMyExtensionModule();

        UMConfigure.init(this,"YOUR_UMENG_APP_KEY"
                ,"umeng"
                ,UMConfigure.DEVICE_TYPE_PHONE
                ,"");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");//微信

    }
    public static String getVideo_type() {
        return video_type;
    }

    public static void setVideo_type(String video_type) {
        AppApplication.video_type = video_type;
    }

    /**
     * Shared mutable static with no synchronization; null until setVideo_type is first called.
     */
    private static String video_type;

    public static Context getAppContext(){
        return mContext;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads the secondary dex files before onCreate runs, so classes outside the primary dex
        // resolve during startup.
        MultiDex.install(this);
    }





    private static DaoSession mDaoSession;
    /**
     * getWritableDatabase opens or creates the file on the calling thread, here the main thread,
     * and the session kept in mDaoSession lives for the whole process.
     */
    private void setupDatabase() {
        // 得到数据库帮助器的实例
        DaoMaster.OpenHelper helper = new  DaoMaster.OpenHelper(this, "djys.db", null);
        // 得到一个数据库实例
        SQLiteDatabase db = helper.getWritableDatabase();
        // 创建数据库对象，通过这个对象来操作数据库
        DaoMaster daoMaster = new DaoMaster(db);
        // mDaoSession对象来操作
        mDaoSession = daoMaster.newSession();
    }
    /**
     * 提供一个实例
     */
    public static DaoSession getDaoInstant() {
        // Returns null if called before setupDatabase has run in onCreate.
        return mDaoSession;
    }


    private void setMyExtensionModule() {
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule moduleToBeRemove = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    moduleToBeRemove = module;
                    break;
                }
            }
            // Replaces only when a DefaultExtensionModule was found; the loop stops at the first
            // match, so at most one module is swapped.
            if (moduleToBeRemove != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(moduleToBeRemove);
                RongExtensionManager.getInstance().registerExtensionModule(new MyExtensionModule());
            }
        }
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline, e.g. pid 1234 gives "/proc/1234/cmdline"; trim
     * strips surrounding whitespace and control characters, and any read failure returns null.
     */
    private static String getProcessName(int pid) {
        String path = "/proc/" + pid + "/cmdline";
        BufferedReader reader = null;
        String processName;
        try {
            reader = new BufferedReader(new FileReader(path));
            processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closing in finally releases the file handle even on the early null return.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return processName;
    }


    /**
     * Finds this process by matching its pid in the running-process list; returns null when the
     * list is unavailable or has no match.
     */
    public static String getCurProcessName(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = mActivityManager.getRunningAppProcesses();
        if (runningAppProcesses == null)
            return null;
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }



    public class MyExtensionModule extends DefaultExtensionModule {
        @Override
        public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
            List<IPluginModule> pluginModules = super.getPluginModules(conversationType);
            Iterator<IPluginModule> iterator = pluginModules.iterator();
            while (iterator.hasNext()) {
                IPluginModule module = iterator.next();
                // iterator.remove drops audio and video plugins for every conversation type
                // without a ConcurrentModificationException.
                if (module instanceof AudioPlugin || module instanceof VideoPlugin) {
                    iterator.remove();
                }
            }
            return pluginModules;
        }
    }


}
