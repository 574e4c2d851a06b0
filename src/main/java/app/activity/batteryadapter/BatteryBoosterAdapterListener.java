/*
 * Holds a reference to a BatteryBoosterActivity so it can serve as that adapter's item click
 * listener. The class declares no methods of its own.
 */
package app.activity.batteryadapter;

import com.brameza.onecleaner.activity.adapter.BatteryBoosterAdapter;
import com.brameza.onecleaner.activity.main.junkfiles.BatteryBoosterActivity;

public class BatteryBoosterAdapterListener implements BatteryBoosterAdapter.ItemClickListener {
  public final BatteryBoosterActivity activity;

  public BatteryBoosterAdapterListener(BatteryBoosterActivity activity) {
    this.activity = activity;
  }
}
