/*
 * Defines the activities table in the shared database file and fetches lists of RecentRecord
 * objects, either from that table or from foods joined with recent entries. queryRecentRecords
 * picks one of four SQL queries by type and by whether a starting record is given, and wraps it in
 * a BaseTable.Query. It queues that query on the table's TaskQueue and hands back a PendingResult
 * straight away. The query's execute method maps cursor rows to records by column position.
 * getInstance lazily builds the single shared instance.
 */
package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.brameza.onecleaner.db.RecentRecord;

import app.core.db.BaseTable;
import app.core.task.PendingResult;
import app.core.task.TaskQueue;
import app.util.FileHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ActivityTable extends BaseTable {

    /**
     * Volatile, so the unlocked read in getInstance never sees a reference to a table that is only
     * partly built.
     */
    public static volatile ActivityTable instance = null;

    public static ActivityTable getInstance() {
        if (instance == null) {
            // The lock is FoodTable's class object, the same one AppInitializer takes when it
            // creates the food, frequent and recent tables.
            synchronized (FoodTable.class) {
                if (instance == null) {
                    instance = new ActivityTable();
                }
            }
        }
        return instance;
    }

    @Override
    public String getDatabasePath() {
        return FileHelper.getFilesPath() + "db/onecleaner.db";
    }

    @Override
    public String getTableName() {
        return "activities";
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets both statements run without error on a database that already has this
        // table and index, such as one copied from the assets.
        db.execSQL("CREATE TABLE IF NOT EXISTS \"activities\" (\n" +
                "  \"id\" INTEGER NOT NULL,\n" +
                "  \"title\" TEXT,\n" +
                "  \"desc\" TEXT,\n" +
                "  \"calories\" TEXT,\n" +
                "  \"img\" TEXT,\n" +
                "  \"imgdetail\" TEXT,\n" +
                "  \"isfree\" INTEGER,\n" +
                "  PRIMARY KEY (\"id\")\n" +
                ");");
        db.execSQL("CREATE INDEX IF NOT EXISTS \"idx_activities_title\"\n" +
                "ON \"activities\" (\n" +
                "  \"title\" ASC\n" +
                ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Type 4 reads activities; any other type reads foods through the recent table. With no
     * record, type 4 returns the first 300 activities by id and no recent columns, while type 2
     * returns up to 300 recent entries of type 2, newest first. With a record whose timestamp is
     * 1000, recent entries of that type stamped above 1000 come back oldest first, at most 300.
     */
    public PendingResult<List<RecentRecord>> queryRecentRecords(final int type, final RecentRecord sinceRecord) {
        // With a record passed, only entries newer than its timestamp are returned.
        final RecentRecord fromRecord = sinceRecord;
        BaseTable.Query query = new BaseTable.Query() {
            @Override
            public Object execute(SQLiteDatabase database) {
                Cursor cursor;

                if (fromRecord == null) {
                    if (type == 4)
                        cursor = database.rawQuery("select activities.id,activities.title,activities.`desc`,activities.calories,activities.img,activities.imgdetail,activities.isfree from activities  order by id limit ?", new String[]{String.valueOf(300)});
                    else
                        cursor = database.rawQuery("select foods.id,foods.title,foods.`desc`,foods.calories,foods.img,recent.timestamp,recent.type from recent left join foods on recent.id=foods.id where recent.type=? ORDER BY recent.timestamp DESC limit ?", new String[]{String.valueOf(type), String.valueOf(300)});
                } else {
                    if (type == 4)
                        cursor = database.rawQuery("select activities.id,activities.title,activities.`desc`,activities.calories,activities.img,activities.imgdetail,activities.isfree,recent.timestamp,recent.type from recent left join activities on recent.id=activities.id where recent.type=? and recent.timestamp > ? ORDER BY recent.timestamp limit ?", new String[]{String.valueOf(type), String.valueOf(fromRecord.getTimestamp()), String.valueOf(300)});
                    else
                        cursor = database.rawQuery("select foods.id,foods.title,foods.`desc`,foods.calories,foods.img,recent.timestamp,recent.type from recent left join foods on recent.id=foods.id where recent.type=? and recent.timestamp > ? ORDER BY recent.timestamp limit ?", new String[]{String.valueOf(type), String.valueOf(fromRecord.getTimestamp()), String.valueOf(300)});
                }

                // Columns are read by position, so every SELECT must keep this order. The foods
                // query returns timestamp and type at positions 5 and 6 instead of imgdetail and
                // isfree.
                List<RecentRecord> results = new ArrayList<>(300);
                // The list is sized for the 300-row limit that every query uses.
                while (cursor.moveToNext()) {
                    RecentRecord recentRecord = new RecentRecord();
                    recentRecord.setId(cursor.getInt(0));
                    recentRecord.setTitle(cursor.getString(1));
                    recentRecord.setDesc(cursor.getString(2));
                    recentRecord.setCalories(cursor.getString(3));
                    recentRecord.setImg(cursor.getString(4));
                    if (type == 4) {
                        recentRecord.setImgdetail(cursor.getString(5));
                        // A left join with no matching row gives NULL columns, which getInt reads
                        // back as 0.
                        recentRecord.setIsfree(cursor.getInt(6));
                        // Only the joined type 4 query selects columns 7 and 8. The plain
                        // activities query has seven columns, so its records keep their default
                        // timestamp and type.
                        if (fromRecord != null) {
                            recentRecord.timestamp = cursor.getLong(7);
                            recentRecord.type = cursor.getInt(8);
                        }
                    } else {
                        recentRecord.timestamp = cursor.getLong(5);
                        recentRecord.type = cursor.getInt(6);
                    }
                    results.add(recentRecord);
                }
                cursor.close();
                return results;
            }
        };
        // The same PendingResult object is returned on every path, whether the query is queued,
        // skipped or fails.
        PendingResult<List<RecentRecord>> result = new PendingResult<>();
        query.table = this;
        query.result = result;
        // Both the database and the task queue must be present. If either is null, the query is
        // never queued and the result gets a "Database is not open" error instead.
        if (database != null) {
            TaskQueue queue = taskQueue;
            if (queue != null) {
                synchronized (queue) {
                    String key;
                    // TextUtils.isEmpty(null) is true, so the key is always a fresh random UUID,
                    // and the lookups below normally find nothing under it.
                    if (TextUtils.isEmpty(null)) {
                        key = UUID.randomUUID().toString();
                    } else {
                        key = null;
                    }
                    query.key = key;
                    // A key that is already running ends the call here without queueing the query.
                    if (queue.running.containsKey(key)) {
                        return result;
                    }
                    query.queueRef = new WeakReference<>(queue);
                    TaskQueue.Entry entry = queue.entries.get(key);
                    // An existing entry for the key has its query swapped in place. Otherwise a
                    // new entry is mapped by key and appended to the end of the waiting line.
                    if (entry != null) {
                        entry.query = query;
                    } else {
                        TaskQueue.Entry newEntry = queue.new Entry(query, null);
                        queue.entries.put(key, newEntry);
                        queue.waiting.addLast(newEntry);
                    }
                }
                // schedule is called after the synchronized block ends, so the queue lock is not
                // held while the queue starts work.
                queue.schedule();
                return result;
            }
        }
        result.setError(new NullPointerException("Database is not open"));
        return result;
    }
}
