/*
 * Describes the recent table of id, timestamp and type rows in the shared database file;
 * ActivityTable joins it to foods or activities by id.
 */
package app.data;

import android.database.sqlite.SQLiteDatabase;

import app.core.db.BaseTable;
import app.util.FileHelper;

public class RecentTable extends BaseTable {

    /**
     * Created by AppInitializer under a lock on FoodTable.class and opened during startup.
     */
    public static RecentTable instance = null;

    @Override
    public String getDatabasePath() {
        return FileHelper.getFilesPath() + "db/onecleaner.db";
    }

    @Override
    public String getTableName() {
        return "recent";
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS \"recent\" (\n" +
                "  \"id\" INTEGER,\n" +
                "  \"timestamp\" INTEGER,\n" +
                "  \"type\" INTEGER\n" +
                ");");
        // The descending timestamp index matches the newest-first order ActivityTable uses when no
        // starting record is given.
        db.execSQL("CREATE INDEX IF NOT EXISTS \"idx_recent_timestamp\"\n" +
                "ON \"recent\" (\n" +
                "  \"timestamp\" DESC\n" +
                ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
