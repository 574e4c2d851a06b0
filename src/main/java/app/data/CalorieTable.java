/*
 * Describes the calories table, kept in the same database file as the other tables, with an index
 * on timestamp descending and then type.
 */
package app.data;

import android.database.sqlite.SQLiteDatabase;

import app.core.db.BaseTable;
import app.util.FileHelper;

public class CalorieTable extends BaseTable {

    /**
     * Assigned and opened by AppInitializer, under a lock on CalorieTable.class.
     */
    public static CalorieTable instance = null;

    @Override
    public String getDatabasePath() {
        return FileHelper.getFilesPath() + "db/onecleaner.db";
    }

    @Override
    public String getTableName() {
        return "calories";
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // timestamp and type are declared text here, unlike the integer columns in recent, so
        // SQLite stores their values as text and sorts them by text comparison.
        db.execSQL("CREATE TABLE IF NOT EXISTS \"calories\" (\n" +
                "  \"id\" integer,\n" +
                "  \"timestamp\" text,\n" +
                "  \"type\" text,\n" +
                "  \"amount\" real,\n" +
                "  \"calorie\" real\n" +
                ");");
        db.execSQL("CREATE INDEX IF NOT EXISTS \"main\".\"idx_calories\"\n" +
                "ON \"calories\" (\n" +
                "  \"timestamp\" DESC,\n" +
                "  \"type\" ASC\n" +
                ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
