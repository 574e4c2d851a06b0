/*
 * Describes the foods table in the shared database file, with id as the integer primary key and an
 * index on title.
 */
package app.data;

import android.database.sqlite.SQLiteDatabase;

import app.core.db.BaseTable;
import app.util.FileHelper;

public class FoodTable extends BaseTable {

    /**
     * Created by AppInitializer under a lock on FoodTable.class and opened during startup.
     */
    public static FoodTable instance = null;

    @Override
    public String getDatabasePath() {
        return FileHelper.getFilesPath() + "db/onecleaner.db";
    }

    @Override
    public String getTableName() {
        return "foods";
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // These columns match the first five that ActivityTable's foods queries select through a
        // left join on recent.id.
        db.execSQL("CREATE TABLE IF NOT EXISTS \"foods\" (\n" +
                "  \"id\" INTEGER primary key,\n" +
                "  \"title\" TEXT,\n" +
                "  \"desc\" TEXT,\n" +
                "  \"calories\" text,\n" +
                "  \"img\" TEXT\n" +
                ");");
        db.execSQL("CREATE INDEX IF NOT EXISTS \"idx_foods_title\"\n" +
                "ON \"foods\" (\n" +
                "  \"title\" ASC\n" +
                ");");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
