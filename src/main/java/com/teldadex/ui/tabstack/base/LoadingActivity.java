/*
 * Adds a shared loading dialog to the tab stack activity. The dialog is created lazily on first
 * use, is not cancelable and has a transparent window; setBackEnabled and setTitleResource each
 * swap its layout and show it, while hideLoading cancels pending delayed work on the main-thread
 * handler and dismisses it. The activity also loads the default shared preferences in onCreate and
 * can strip a fixed set of message-related extras from an intent.
 */
package com.teldadex.ui.tabstack.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.teldadex.R;

import navigation2.NavigationController;

import timber.log.Timber;

public abstract  class LoadingActivity extends TabStackActivity
    implements NavigationController {

  
  /**
   * Bound to the main looper so delayed view changes run on the UI thread; hideLoading clears
   * every callback posted here.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  protected Dialog loadingDialog;
  protected boolean loadingRequested = false;
  @Override
  public abstract void goBack(View view);

  private boolean dismissPending = false;
  public SharedPreferences preferences;

  @Override
  public void setBackEnabled(boolean backEnabled) {
    if (isFinishing()) return;

    try {
      ensureLoadingDialog();
      loadingDialog.setContentView(R.layout.layout_loading_lottie);

      // When true, the dialog root starts hidden and appears only after 300 ms, so a load that
      // ends sooner through hideLoading never shows the spinner.
      if (backEnabled) {
        View root = loadingDialog.findViewById(R.id.dialogWaitRoot);
        root.setVisibility(View.GONE);
        handler.postDelayed(() -> showView(root), 300);
      }
      loadingDialog.show();
    } catch (Exception e) {
      Timber.e(e, e.getLocalizedMessage());
    }
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    preferences = PreferenceManager.getDefaultSharedPreferences(this);
  }


  @Override
  public void setTitleResource(int resId) {
    if (isFinishing()) return;

    try {
      ensureLoadingDialog();
      // Each call sets the content view again, so the fullscreen layout replaces whichever layout
      // the dialog showed last.
      loadingDialog.setContentView(R.layout.layout_loading_lottie_fullscreen);
      TextView textView = loadingDialog.findViewById(R.id.please_wait);
      textView.setText(resId);
      loadingDialog.show();
    } catch (Exception e) {
      Timber.e(e, e.getLocalizedMessage());
    }
  }

  @Override
  public void hideLoading() {
    handler.removeCallbacksAndMessages(null);

    if (!isFinishing()) {
      try {
        if (loadingDialog != null && loadingDialog.isShowing()) {
          loadingDialog.dismiss();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  private static void showView(View view) {
    view.setVisibility(View.VISIBLE);
  }

  private synchronized void ensureLoadingDialog() {
    if (loadingDialog == null) {
      loadingDialog = new Dialog(this, R.style.DialogTheme);
      loadingDialog.setContentView(R.layout.layout_loading_lottie);
      loadingDialog.setCancelable(false);
      if (loadingDialog.getWindow() != null) {
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      }
    }
  }

  protected void clearIntentExtras(Intent intent) {
    if (intent != null) {
      intent.removeExtra("message");
      intent.removeExtra("eventgroup");
      intent.removeExtra("eventtype");
      intent.removeExtra("uniq_check_id");
      intent.removeExtra("messageid");
    }
  }
}
