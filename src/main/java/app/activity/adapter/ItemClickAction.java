/*
 * Click listener for one row of the Battery booster list that flips the selected flag of that
 * row's app and then redraws the row.
 */
package app.activity.adapter;

import android.view.View;

import com.brameza.onecleaner.activity.adapter.BatteryBoosterAdapter;

import cleaner.core.app.util.device.apps.AppInfo;

/**
 * Ticks or unticks the row's app and redraws the row.
 */
public class ItemClickAction implements View.OnClickListener {
    public final BatteryBoosterAdapter adapter;
    public final int position;

    public ItemClickAction(BatteryBoosterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The index is fixed when the listener is built, so the click acts on whatever item
        // adapter.items holds at that index when it happens.
        AppInfo item = adapter.items.get(position);
        item.selected = !item.selected;
        // Only this row is redrawn, which is enough to show its flipped selected state.
        adapter.notifyItemChanged(position);
    }
}
