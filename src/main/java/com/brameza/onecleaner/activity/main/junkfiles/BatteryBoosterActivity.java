/*
 * Lists installed apps on a battery screen, lets the user tick at least one of four options, then
 * plays a cleaning animation and closes. initView refills the shared AppScanner.instance.apps list
 * from PackageManager, skipping some packages, and passes that same list to a
 * BatteryBoosterAdapter shown in rc_battery. The header text reports how many entries the list
 * holds. Repeats of the lv_occupied animation reveal the result panel. The try button swaps in the
 * cleaning panel and starts lv_rubbish, and when that animation ends it sets
 * MainActivity.instance.batteryScanned and finishes one second later. The checkbox handler only
 * swaps the tick icon beside each option.
 */
package com.brameza.onecleaner.activity.main.junkfiles;

import android.animation.Animator;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.brameza.onecleaner.R;
import com.brameza.onecleaner.activity.adapter.BatteryBoosterAdapter;
import com.brameza.onecleaner.activity.main.MainActivity;
import com.brameza.onecleaner.foundation.app.BaseActivity;

import app.activity.batteryadapter.BatteryBoosterAdapterListener;
import cleaner.core.app.util.device.apps.AppInfo;
import cleaner.core.app.util.device.apps.AppScanner;
import app.core.task.BackgroundExecutor;

import java.util.ArrayList;
import java.util.List;

public class BatteryBoosterActivity extends BaseActivity {

    /**
     * Scanning animation; its repeat callbacks decide when the result panel appears.
     */
    @BindView(R.id.lv_occupied)
    public LottieAnimationView lv_occupied;
    /**
     * Result panel, shown from the fifth lv_occupied repeat and hidden again when cleaning starts.
     */
    @BindView(R.id.activity_man_battery_scanning_result)
    public ConstraintLayout activity_man_battery_scanning_result;
    @BindView(R.id.tv_your_mobile_phone_has_of_junk_files)
    public TextView tv_your_mobile_phone_has_of_junk_files;
    @BindView(R.id.img_onecleaner_subscribe_optimized_best_bg_one)
    public ImageView img_onecleaner_subscribe_optimized_best_bg_one;
    @BindView(R.id.img_onecleaner_subscribe_optimized_best_bg_two)
    public ImageView img_onecleaner_subscribe_optimized_best_bg_two;
    @BindView(R.id.img_onecleaner_subscribe_optimized_best_bg_three)
    public ImageView img_onecleaner_subscribe_optimized_best_bg_three;
    @BindView(R.id.img_onecleaner_subscribe_optimized_best_bg_four)
    public ImageView img_onecleaner_subscribe_optimized_best_bg_four;
    /**
     * Cleaning panel; lv_rubbish's end callback reports completion only while this is visible.
     */
    @BindView(R.id.activity_main_junkfiles_cleaning)
    public ConstraintLayout activity_main_junkfiles_cleaning;
    @BindView(R.id.lv_rubbish)
    public LottieAnimationView lv_rubbish;
    @BindView(R.id.tv_clearing_junk_files)
    public TextView tv_clearing_junk_files;
    @BindView(R.id.rc_battery)
    public RecyclerView rc_battery;
    /**
     * The four option checkboxes in this fixed order; onViewClicked(View) reads indices 0 to 3, so
     * the list must keep all four.
     */
    @BindViews({R.id.ck_onecleaner_subscribe_optimized_best_bg_one, R.id.ck_onecleaner_subscribe_optimized_best_bg_two, R.id.ck_onecleaner_subscribe_optimized_best_bg_three, R.id.ck_onecleaner_subscribe_optimized_best_bg_four})
    public List<CheckBox> ck;
    public BatteryBoosterAdapter adapter;
    /**
     * After initView this refers to the same list object as AppScanner.instance.apps, so changes
     * made through the scanner show up here as well.
     */
    public List<AppInfo> appList = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main_battery_blue);
        // The scanner is a shared instance; its packageManager is replaced with this activity's
        // each time the screen opens.
        AppScanner scanner = AppScanner.instance;
        scanner.packageManager = getPackageManager();
        // Holds every installed package, not running processes; the flag also returns packages
        // that were uninstalled but kept their data.
        List<PackageInfo> runningApplications = scanner.packageManager.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
        // The list lives on the shared scanner, so it is cleared first, otherwise each visit would
        // append the apps again.
        if (!scanner.apps.isEmpty()){
            scanner.apps.clear();
        }
        for(PackageInfo pi : runningApplications) {
            String label = pi.applicationInfo.loadLabel(getPackageManager()).toString();
            String packageName = pi.packageName;

            // Any name merely containing "system" is skipped, e.g. "com.android.systemui"; the
            // equals test is covered by contains.
            if (packageName.equals("system") || packageName.contains("system")) {
                continue;
            }

            // The phone app and this app's own package are left out of the list.
            if (packageName.equals("com.android.phone") || packageName.equals("com.brameza.onecleaner")) {
                continue;
            }
            ApplicationInfo ai;

            // A lookup that throws NameNotFoundException leaves ai null, and the package is then
            // skipped, so a failed lookup never adds an entry.
            try {
                ai = scanner.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                ai = null;
            }
            if (ai == null) {
                continue;
            }
            Drawable icon = scanner.packageManager.getApplicationIcon(ai);
            // Only label and icon are filled in for each entry.
            AppInfo info = new AppInfo();
            info.label = label;
            info.icon = icon;
            scanner.apps.add(info);
        }

        List<AppInfo> toUninstall;
        // With more than 10 apps this takes the first fifth, e.g. 23 apps gives 23 / 5 = 4
        // entries; with 10 or fewer it takes them all. subList returns a view backed by
        // scanner.apps.
        if (scanner.apps.size() > 10){
            toUninstall = scanner.apps.subList(0, scanner.apps.size() / 5);
        } else {
            toUninstall = scanner.apps.subList(0, scanner.apps.size());
        }
        // Empties the scanner's shared filtered list on every open.
        scanner.filtered.clear();
       appList = scanner.apps;
        adapter = new BatteryBoosterAdapter(BatteryBoosterActivity.this, appList);
        adapter.clickListener = new BatteryBoosterAdapterListener(this);
        rc_battery.setAdapter(adapter);
        // Vertical list in normal, not reversed, order.
        rc_battery.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The count is joined straight onto the string resource with no space, e.g. 42 followed by
        // the resource text.
        tv_your_mobile_phone_has_of_junk_files.setText(appList.size() + getString(R.string.apps_are_running_out_of_power));
        lv_occupied.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            // Show the scan result once the scanning animation has looped a few times
            @Override
            public void onAnimationRepeat(Animator animation) {
                // repeatCount starts at 0 and is tested before it is incremented. The panel
                // therefore appears on the fifth repeat callback, when the count is 4, and
                // setVisibility runs again on every later repeat.
                if (repeatCount >= 4) {
                    activity_man_battery_scanning_result.setVisibility(View.VISIBLE);
                }
                repeatCount++;
            }
        });
        lv_rubbish.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The status text is set as soon as the cleaning animation starts.
                tv_clearing_junk_files.setText(getString(R.string.clearing_apps));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // onViewClicked makes the cleaning panel visible before it plays lv_rubbish; an
                // end while the panel is hidden changes nothing.
                if (activity_main_junkfiles_cleaning.getVisibility() == View.VISIBLE) {
                    tv_clearing_junk_files.setText(getString(R.string.congratulations_clean_up_completed));
                    try {
                        // Waits 1000 ms so the completion text stays on screen before the activity
                        // closes. An exception thrown while posting is only logged, and the
                        // activity then stays open.
                        BackgroundExecutor.getInstance().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The flag is set on MainActivity's static instance before this
                                // activity finishes.
                                MainActivity.instance.batteryScanned = true;
                                finish();
                            }
                        }, 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Counts lv_occupied repeat callbacks; it starts at 0 for each new activity instance and is
     * never reset.
     */
    public long repeatCount;

    @OnClick(R.id.dialog_subscript_try)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_subscript_try:
                // Any single ticked option is enough. For example, with only the third ticked the
                // cleaning panel replaces the result panel.
                if (ck.get(0).isChecked() || ck.get(1).isChecked() || ck.get(2).isChecked() || ck.get(3).isChecked()) {
                    activity_main_junkfiles_cleaning.setVisibility(View.VISIBLE);
                    activity_man_battery_scanning_result.setVisibility(View.GONE);
                    lv_rubbish.playAnimation();
                } else {
                    // With nothing ticked only a toast appears, and the panels and animation stay
                    // as they are.
                    Toast.makeText(this, getString(R.string.please_select_a_task), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @OnCheckedChanged({R.id.ck_onecleaner_subscribe_optimized_best_bg_one, R.id.ck_onecleaner_subscribe_optimized_best_bg_two, R.id.ck_onecleaner_subscribe_optimized_best_bg_three, R.id.ck_onecleaner_subscribe_optimized_best_bg_four})
    public void onViewClicked(CompoundButton checkBox, boolean isChecked) {
        // Each checkbox maps to the image in the same position, showing the selected icon when
        // checked and the normal icon when unchecked.
        switch (checkBox.getId()) {
            case R.id.ck_onecleaner_subscribe_optimized_best_bg_one:
                if (isChecked) {
                    img_onecleaner_subscribe_optimized_best_bg_one.setImageResource(R.drawable.onecleaner_right_sel_icon);
                } else {
                    img_onecleaner_subscribe_optimized_best_bg_one.setImageResource(R.drawable.onecleaner_right_nor_icon);
                }
                break;
            case R.id.ck_onecleaner_subscribe_optimized_best_bg_two:
                if (isChecked) {
                    img_onecleaner_subscribe_optimized_best_bg_two.setImageResource(R.drawable.onecleaner_right_sel_icon);
                } else {
                    img_onecleaner_subscribe_optimized_best_bg_two.setImageResource(R.drawable.onecleaner_right_nor_icon);
                }
                break;
            case R.id.ck_onecleaner_subscribe_optimized_best_bg_three:
                if (isChecked) {
                    img_onecleaner_subscribe_optimized_best_bg_three.setImageResource(R.drawable.onecleaner_right_sel_icon);
                } else {
                    img_onecleaner_subscribe_optimized_best_bg_three.setImageResource(R.drawable.onecleaner_right_nor_icon);
                }
                break;
            case R.id.ck_onecleaner_subscribe_optimized_best_bg_four:
                if (isChecked) {
                    img_onecleaner_subscribe_optimized_best_bg_four.setImageResource(R.drawable.onecleaner_right_sel_icon);
                } else {
                    img_onecleaner_subscribe_optimized_best_bg_four.setImageResource(R.drawable.onecleaner_right_nor_icon);
                }
                break;
        }
    }
}
