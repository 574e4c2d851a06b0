/*
 * Subscription dialog whose onCreateView registers the dialog itself as the click listener for the
 * try and close controls. A try tap sets Billing's product id and queries existing purchases.
 * Success, error and completion of that query go to three listener objects, and each of them
 * receives this dialog. Taps on close are counted in clickCount.
 */
package com.brameza.onecleaner.activity.sounds;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.android.billingclient.api.Purchase;
import com.brameza.onecleaner.R;
import com.brameza.onecleaner.foundation.widget.BaseDialog;

import app.activity.sounds.SoundsDetailSubsCancelListener;
import app.activity.sounds.SoundsDetailSubsPurchaseListener;
import app.activity.sounds.SoundsDetailSubsRestoreListener;

import app.billing.Billing;
import app.core.task.PendingResult;

import java.util.List;

public class SoundsDetailSubsDialog extends BaseDialog {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Counts taps on the close control. It starts at zero and is only ever incremented here.
     */
    public int clickCount;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the inflated view, which must contain both ids; otherwise
        // findViewById returns null and the setOnClickListener call fails.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.findViewById(R.id.dialog_subscript_try).setOnClickListener(this);
        view.findViewById(R.id.tv_close_subscribe_enter).setOnClickListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first for every tap, before this dialog's own id checks.
        super.onClick(v);
        if (v.getId() == R.id.dialog_subscript_try) {
            super.onStart();
            // productId is a static field on Billing, so this value also holds for every
            // later call that reads it.
            Billing.productId = "onecleaner.123";
            // A null argument is passed to queryPurchases, and the callbacks are attached to the
            // returned PendingResult after the call returns.
            PendingResult<List<Purchase>> pendingResult = Billing.getInstance().queryPurchases(null);
            pendingResult.then(new SoundsDetailSubsPurchaseListener(this));
            pendingResult.onError(new SoundsDetailSubsRestoreListener(this));
            pendingResult.onFinally(new SoundsDetailSubsCancelListener(this));
        } else if (v.getId() == R.id.tv_close_subscribe_enter) {
            clickCount++;
            if (clickCount >= 2) {
                throw null;
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
    }

    @Override
    public int getThemeResId() {
        return R.style.AppBaseTheme_BaseDialogAnimationY;
    }
}
