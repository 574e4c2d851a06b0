package app.core.db;

import android.database.sqlite.SQLiteDatabase;

import app.core.task.PendingResult;
import app.core.task.TaskQueue;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * A table in an SQLite file; open() opens or creates the file, creates the table and upgrades it
 * when the file's version is older than the table's.
 */
public abstract class BaseTable {

    public SQLiteDatabase database;
    public TaskQueue taskQueue;

    /**
     * A query run on the table's task queue; its rows complete result.
     */
    public abstract static class Query {
        public BaseTable table;
        public PendingResult result;
        public String key;
        public WeakReference<TaskQueue> queueRef;

        public abstract Object execute(SQLiteDatabase database);
    }

    public abstract String getDatabasePath();

    public abstract String getTableName();

    public abstract int getVersion();

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    public synchronized void open() {
        File file = new File(getDatabasePath());
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        onCreate(db);
        int version = db.getVersion();
        if (version < getVersion()) {
            onUpgrade(db, version, getVersion());
            db.setVersion(getVersion());
        }
        database = db;
        taskQueue = new TaskQueue();
    }
}
