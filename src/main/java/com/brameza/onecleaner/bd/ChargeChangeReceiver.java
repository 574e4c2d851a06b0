package com.brameza.onecleaner.bd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import core.base.app.module.charge.event.ChargeChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * On any broadcast, posts a new ChargeChangeEvent on EventBus; the intent contents are not
 * read.
 */
public class ChargeChangeReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new ChargeChangeEvent());
    }
}
