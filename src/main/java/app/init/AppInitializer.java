/*
 * Runs application startup as a background task. In the main process it initializes StartupHelper
 * and copies the bundled database from the assets into the files directory when no copy exists. It
 * then creates and opens the food, activity, frequent, recent and calorie tables, all bound to
 * that one file. Every process waits one second before returning the application object.
 * onPostExecute marks the application initialized and posts a sticky AppStartedEvent, so
 * subscribers that register later still receive it.
 */
package app.init;

import android.text.TextUtils;

import app.core.AppContext;
import app.core.process.ProcessUtils;
import app.core.task.BackgroundTask;
import app.data.ActivityTable;
import app.data.CalorieTable;
import app.data.FoodTable;
import app.data.FrequentTable;
import app.data.RecentTable;
import app.util.FileHelper;
import app.util.StartupHelper;

import com.brameza.onecleaner.app.AppApplication;

import support.io.IoUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AppInitializer extends BackgroundTask {
    @Override
    public Object doInBackground(Object app) {


        // only the main process prepares the database
        if (((AppApplication)app).getApplicationInfo().packageName.equals(ProcessUtils.getCurrentProcessName())) {

            StartupHelper.getInstance().init();

            // The db directory is created before the existence check, so the copy below has a
            // folder to write into.
            String myPath = FileHelper.getFilesPath() + "db";
            FileHelper.makeDirs(myPath);

            String des = myPath + "/onecleaner.db";

            // copy the bundled database from the assets when it is not there yet
            if (TextUtils.isEmpty(des) || !new File(des).exists()) {
                if (!TextUtils.isEmpty("onecleaner.db") && !TextUtils.isEmpty(des)) {
                    InputStream is = null;
                    FileOutputStream os = null;

                    File dbFile = new File(des);
                    if (!dbFile.isDirectory()) {
                        FileHelper.makeDirs(dbFile.getParent());
                        try {
                            AppContext.ensureInstance();
                            AppContext appContext = AppContext.instance;
                            is = appContext.context.getAssets().open("onecleaner.db");
                            os = new FileOutputStream(dbFile);
                            // Copies the data in 10240-byte chunks, and the loop stops once read
                            // returns 0 or -1 at the end of the stream.
                            byte[] buffer = new byte[10240];
                            int length = -1;
                            while(true) {
                                if ((length = is.read(buffer)) <= 0) {
                                    break;
                                }
                                os.write(buffer, 0, length);

                            }
                        } catch (IOException e) {
                            // A failed copy is logged and its partial file removed, so the next
                            // start copies it again.
                            e.printStackTrace();
                            dbFile.delete();

                        } finally {
                            // Both streams are closed whether the copy finished or failed.
                            IoUtils.closeQuietly(is);
                            IoUtils.closeQuietly(os);
                        }
                    }
                }
            }

            // Init Food Table
            if (FoodTable.instance == null) {
                synchronized(FoodTable.class) {
                    if (FoodTable.instance == null) {
                        FoodTable.instance = new FoodTable();
                    }
                }
            }
            // Each table is created once, behind a double-checked null test, and then opened here.
            // All five point at the file prepared above.
            FoodTable.instance.open();
            ActivityTable.getInstance().open();

            if (FrequentTable.instance == null) {
                // FrequentTable and RecentTable lock on FoodTable.class, while CalorieTable locks
                // on its own class.
                synchronized(FoodTable.class) {
                    if (FrequentTable.instance == null) {
                        FrequentTable.instance = new FrequentTable();
                    }
                }
            }
            FrequentTable.instance.open();
            if (RecentTable.instance == null) {
                synchronized(FoodTable.class) {
                    if (RecentTable.instance == null) {
                        RecentTable.instance = new RecentTable();
                    }
                }
            }
            RecentTable.instance.open();

            if (CalorieTable.instance == null) {
                synchronized(CalorieTable.class) {
                    if (CalorieTable.instance == null) {
                        CalorieTable.instance = new CalorieTable();
                    }
                }
            }
            CalorieTable.instance.open();
        }
        try {
            // Processes other than the main one reach this sleep directly. In every process the
            // task returns about a second later, and an interrupt only ends the wait early.
            Thread.sleep(1000);
        } catch (Exception ignored) {
        }
        return app;
    }

    @Override
    public void onPostExecute(Object app) {
        ((AppApplication)app).initialized = true;
        EventBus.getDefault().postSticky(new AppStartedEvent());
    }
}
