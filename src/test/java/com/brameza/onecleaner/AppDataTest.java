/*
 * Robolectric tests of app start-up and the data layer. Start-up must copy the database into
 * files/db and open five tables on it, and recent-record queries read the recent table with
 * activities or foods. A query on an unopened table fails in its result, and RecordItem parses
 * calorie strings. Most results complete later, so helpers poll with AppSteps.until, which steps
 * the main looper and sleeps between checks.
 */
package com.brameza.onecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;

import com.brameza.onecleaner.activity.vo.location.User;
import com.brameza.onecleaner.activity.vo.location.UserLocation;
import com.brameza.onecleaner.activity.vo.sounds.SoundsItemVo;
import com.brameza.onecleaner.app.AppApplication;
import com.brameza.onecleaner.db.RecentRecord;
import com.brameza.onecleaner.db.RecordItem;

import app.core.db.BaseTable;
import app.core.task.PendingResult;
import app.data.ActivityTable;
import app.data.CalorieTable;
import app.data.FoodTable;
import app.data.FrequentTable;
import app.data.RecentTable;
import app.init.AppStartedEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDataTest {

    @Before
    public void setUp() {
        AppSteps.reset();
    }

    /**
     * Waits, within until's 2000 tries, for the application to report initialized; tests that use
     * the tables call it first, because the tables are opened during start-up.
     */
    private static void awaitStart() {
        assertTrue(AppSteps.until(() -> AppApplication.instance.initialized));
    }

    @Test
    public void appStartCopiesDatabaseOpensTablesAndPostsStartedEvent() {
        awaitStart();

        File db = new File(RuntimeEnvironment.getApplication().getFilesDir(), "db/onecleaner.db");
        assertTrue(db.isFile());
        BaseTable[] tables = {FoodTable.instance, ActivityTable.instance, FrequentTable.instance, RecentTable.instance, CalorieTable.instance};
        for (BaseTable table : tables) {
            // Each table's database must point at the copied file's path, and its named table must
            // exist in sqlite_master.
            assertEquals(db.getPath(), table.database.getPath());
            assertTrue(table.getTableName(), tableExists(table.database, table.getTableName()));
        }
        // Start-up posts AppStartedEvent as sticky; reset() removes sticky events, so this check
        // cannot pass on an earlier test's event.
        assertNotNull(EventBus.getDefault().getStickyEvent(AppStartedEvent.class));
    }

    private static boolean tableExists(SQLiteDatabase db, String name) {
        // moveToFirst is true only if sqlite_master returned a table row with that name;
        // try-with-resources closes the cursor either way.
        try (android.database.Cursor c = db.rawQuery("select name from sqlite_master where type='table' and name=?", new String[]{name})) {
            return c.moveToFirst();
        }
    }

    @Test
    public void recentRecordsQueryActivitiesByIdAndRecentFoodsNewestFirstOrNewerThanARecord() {
        awaitStart();
        SQLiteDatabase db = ActivityTable.getInstance().database;
        // Activities are inserted out of id order (3, 1, 2), and swim (3) gets no recent row, so
        // ordering and inclusion come from the query, not the inserts.
        db.execSQL("insert into activities(id, title, calories) values (3, 'swim', '300 kcal/h'), (1, 'walk', '100 kcal/h'), (2, 'run', '200 kcal/h')");
        db.execSQL("insert into foods(id, title, calories) values (7, 'apple', '52 kcal/100g'), (8, 'bread', '265 kcal/100g')");
        db.execSQL("insert into recent(id, timestamp, type) values (7, 100, 1), (8, 200, 1), (7, 300, 2), (1, 400, 4), (2, 500, 4)");

        // Type 4 with no reference record lists every activity by id: walk 1, run 2, swim 3,
        // including swim, which has no recent row.
        assertEquals(List.of("walk", "run", "swim"), titles(ActivityTable.getInstance().queryRecentRecords(4, null)));
        // Type 1 keeps only the type-1 recent rows, food 7 at 100 and food 8 at 200, and leaves
        // out food 7's type-2 row at 300; newest first gives bread, apple.
        PendingResult<List<RecentRecord>> foods = ActivityTable.getInstance().queryRecentRecords(1, null);
        assertEquals(List.of("bread", "apple"), titles(foods));
        // Apple carries its recent row's timestamp 100 and type 1; imgdetail stays null because
        // the insert gave none.
        RecentRecord apple = foods.getData().get(1);
        assertEquals(100, apple.getTimestamp());
        assertEquals(1, apple.type);
        assertNull(apple.getImgdetail());
        // With apple as reference, only type-1 rows newer than 100 remain, which leaves bread at
        // 200.
        assertEquals(List.of("bread"), titles(ActivityTable.getInstance().queryRecentRecords(1, apple)));
        // With apple as reference, type 4 keeps the recent rows after 100, walk at 400 and run at
        // 500, and the second record carries 500.
        PendingResult<List<RecentRecord>> moves = ActivityTable.getInstance().queryRecentRecords(4, apple);
        assertEquals(List.of("walk", "run"), titles(moves));
        assertEquals(500, moves.getData().get(1).getTimestamp());
    }

    private static List<String> titles(PendingResult<List<RecentRecord>> result) {
        // Polls until the query completes, then requires success before reading titles, so a
        // failed query fails the calling test here.
        assertTrue(AppSteps.until(() -> result.completed));
        assertTrue(result.isSuccess());
        List<String> titles = new ArrayList<>();
        for (RecentRecord record : result.getData()) {
            titles.add(record.getTitle());
        }
        return titles;
    }

    @Test
    public void recentRecordsOfATableNotOpenGiveAnError() {
        // A new ActivityTable that was never opened has no database, so the query completes at
        // once with a NullPointerException as its error instead of throwing to the caller.
        PendingResult<List<RecentRecord>> result = new ActivityTable().queryRecentRecords(4, null);

        assertTrue(result.completed);
        assertFalse(result.isSuccess());
        assertTrue(result.error instanceof NullPointerException);
    }

    @Test
    public void setCaloriesParsesAmountUnitAndDenominator() {
        RecordItem item = new RecordItem();
        // The number before the space is the amount and the rest is the unit; after the slash, a
        // count then letters give the denominator value and unit: 120, kcal/30g, 30, g.
        item.setCalories("120 kcal/30g");
        assertEquals(120f, item.getKcal(), 0f);
        assertEquals("kcal/30g", item.getUnit());
        assertEquals("g", item.getDenominatorUnit());
        assertEquals(30, item.getDenominatorValue());

        // With no leading number the amount is 0, and a denominator without a count counts as 1.
        item.setCalories("kcal/g");
        assertEquals(0f, item.getKcal(), 0f);
        assertEquals("g", item.getDenominatorUnit());
        assertEquals(1, item.getDenominatorValue());

        // An empty string must not throw; it leaves unit and denominator unit empty and the amount
        // 0.
        item.setCalories("");
        assertEquals("", item.getUnit());
        assertEquals("", item.getDenominatorUnit());
        assertEquals(0f, item.getKcal(), 0f);
    }

    @Test
    public void valueObjectsSurviveAParcelRoundTrip() {
        RecordItem item = new RecordItem();
        item.setId(5);
        item.setTitle("rice");
        item.setImgdetail("rice.png");
        item.setIsfree(1);
        item.setCalories("130 kcal/100g");
        RecordItem itemBack = roundTrip(item, RecordItem.CREATOR);
        assertEquals(5, itemBack.getId());
        assertEquals("rice", itemBack.getTitle());
        assertEquals("rice.png", itemBack.getImgdetail());
        assertEquals(1, itemBack.getIsfree());
        // The denominator value 100 was only given inside the calories string, so the round trip
        // must bring it back too.
        assertEquals(100, itemBack.getDenominatorValue());
        assertEquals(130f, itemBack.getKcal(), 0f);

        UserLocation location = new UserLocation();
        location.user = new User();
        location.user.email = "a@b.c";
        location.user.username = "ann";
        location.user.avatar = 3;
        UserLocation locationBack = roundTrip(location, UserLocation.CREATOR);
        // Users are compared by toString, so this checks only the fields that toString prints.
        assertEquals(location.user.toString(), locationBack.user.toString());

        // A parcel is built by hand, a string then the byte 1, and must read as label rain with
        // checked true; that object is then round-tripped.
        Parcel parcel = Parcel.obtain();
        parcel.writeString("rain");
        parcel.writeByte((byte) 1);
        parcel.setDataPosition(0);
        SoundsItemVo sound = roundTrip(SoundsItemVo.CREATOR.createFromParcel(parcel), SoundsItemVo.CREATOR);
        assertEquals("rain", sound.label);
        assertTrue(sound.checked);
    }

    /**
     * Writes the value with flags 0, then rewinds to position 0 before reading, because reading
     * starts at the current data position, which is at the end after writing.
     */
    private static <T extends android.os.Parcelable> T roundTrip(T value, android.os.Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }
}
