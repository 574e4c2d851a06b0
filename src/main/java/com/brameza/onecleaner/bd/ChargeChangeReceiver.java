package com.brameza.onecleaner.bd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import core.base.app.module.charge.event.ChargeChangeEvent;

import k.a.a.c_2;

/**
 * On any broadcast, posts a new ChargeChangeEvent through c_2.b(); the intent contents are not
 * read.
 */
public class ChargeChangeReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        c_2.b().f(new ChargeChangeEvent());
    }
}
