/*
 * Battery screen that reads the charge percent and charging state from BatteryManager when the
 * view is set up and again on each ChargeChangeEvent. It stays registered with EventBus from
 * initView until onDestroy.
 */
package com.brameza.onecleaner.activity.batterymain;

import android.os.BatteryManager;
import android.os.Bundle;
import android.widget.TextView;

import com.brameza.onecleaner.R;
import com.brameza.onecleaner.foundation.app.BaseActivity;

import core.base.app.module.charge.event.ChargeChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the battery's charge and whether it is charging, read again on each ChargeChangeEvent.
 */
public class BatteryChargeActivity extends BaseActivity {

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_battery_charge);
        showCharge();
        // Registered after the first read, so the screen has values even if no event ever arrives.
        EventBus.getDefault().register(this);
    }

    /**
     * Main thread mode is needed because the handler writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChargeChange(ChargeChangeEvent event) {
        showCharge();
    }

    public void showCharge() {
        // getSystemService with a Class argument and BatteryManager.isCharging both need API 23 or
        // higher.
        BatteryManager batteryManager = getSystemService(BatteryManager.class);
        // Capacity is a percent from 0 to 100, shown with a "%" sign added.
        int level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        ((TextView) findViewById(R.id.tv_battery_level)).setText(level + "%");
        ((TextView) findViewById(R.id.tv_battery_status)).setText(batteryManager.isCharging()
                ? R.string.battery_charging : R.string.battery_not_charging);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the screen while it is
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
