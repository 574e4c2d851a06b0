/*
 * Shows one interstitial ad at a time behind a cancelable progress dialog, and reports the ad's
 * closing through a PendingResult<Void>. showAd opens the dialog and shows the ad at once if it is
 * already loaded; otherwise onAdLoaded shows it later, but only while the dialog is still up.
 * onAdClosed completes the result and queues a new load on BackgroundExecutor, and a failed load
 * queues one too. Cancelling the dialog cancels the result. These callbacks share pendingResult
 * and progressDialog as their common state.
 */
package app.ads;

import android.content.DialogInterface;

import com.brameza.onecleaner.app.AppApplication;
import com.brameza.onecleaner.foundation.widget.ProgressDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import app.core.task.BackgroundExecutor;
import app.core.task.PendingResult;

public class InterstitialAdManager extends AdListener implements DialogInterface.OnCancelListener {
  public static InterstitialAdManager instance;

  public InterstitialAd interstitialAd;
  public ProgressDialog progressDialog;
  public PendingResult<Void> pendingResult;

  public InterstitialAdManager(String adUnitId) {
    interstitialAd = new InterstitialAd(AppApplication.instance);
    interstitialAd.setAdUnitId(adUnitId);
    interstitialAd.setAdListener(this);
    progressDialog = new ProgressDialog();
    progressDialog.setCancelable(true);
    progressDialog.cancelListener = this;
  }

  public static InterstitialAdManager getInstance() {
    if (instance == null) {
      synchronized (InterstitialAdManager.class) {
        if (instance == null) {
          // The ad unit id is fixed here, and the double null check around the lock builds only
          // one instance.
          instance = new InterstitialAdManager("ca-app-pub-3940256099942544/1033173712");
        }
      }
    }
    return instance;
  }

  public PendingResult<Void> showAd() {
    // An unfinished request whose progress dialog is still showing is reused.
    if (pendingResult == null || pendingResult.completed || !progressDialog.isShowing()) {
      pendingResult = new PendingResult<>();
      progressDialog.showDialog();
    } else return pendingResult;
    if (interstitialAd == null) {
      pendingResult.cancel();
      return pendingResult;
    }
    // If the ad is not loaded yet, the dialog stays showing so that onAdLoaded can show the ad
    // when the load completes.
    if (interstitialAd.isLoaded()) {
      interstitialAd.show();
      progressDialog.dismiss();
    }
    return pendingResult;
  }

  @Override
  public void onAdClosed() {
    if (pendingResult != null) {
      pendingResult.setResult(null);
      // Clearing the field makes the next showAd create a fresh result instead of reusing this
      // completed one.
      pendingResult = null;
    }
    // A shown interstitial cannot be shown again, so a new one is requested right after closing.
    BackgroundExecutor.getInstance().execute(new InterstitialLoadRunnable(this));
  }

  @Override
  public void onAdFailedToLoad(int i) {
    BackgroundExecutor.getInstance().execute(new InterstitialLoadRunnable(this));
  }

  @Override
  public void onAdLoaded() {
    if (progressDialog.isShowing()) {
      interstitialAd.show();
      progressDialog.dismiss();
    }
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    // The dialog is dismissed and the result cleared only when cancel reports that it actually
    // cancelled the result.
    if (pendingResult != null && pendingResult.cancel()) {
      progressDialog.dismiss();
      pendingResult = null;
    }
  }
}
