/*
 * Describes the frequent table in the shared database file, holding an id, a required order value
 * and a type, indexed by type and then order.
 */
package app.data;

import android.database.sqlite.SQLiteDatabase;

import app.core.db.BaseTable;
import app.util.FileHelper;

public class FrequentTable extends BaseTable {

    /**
     * Created by AppInitializer under a lock on FoodTable.class and opened during startup.
     */
    public static FrequentTable instance = null;

    @Override
    public String getDatabasePath() {
        return FileHelper.getFilesPath() + "db/onecleaner.db";
    }

    @Override
    public String getTableName() {
        return "frequent";
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // "order" is quoted because ORDER is an SQL keyword, and any query on that column must
        // quote it the same way.
        db.execSQL("CREATE TABLE IF NOT EXISTS \"frequent\" (\n" +
                "  \"id\" INTEGER,\n" +
                "  \"order\" integer NOT NULL,\n" +
                "  \"type\" integer\n" +
                ");");
        db.execSQL("CREATE INDEX IF NOT EXISTS \"idx_frequent\"\n" +
                "ON \"frequent\" (\n" +
                "  \"type\" ASC,\n" +
                "  \"order\" ASC\n" +
                ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
