/*
 * Shows a maintenance screen and watches for its end in two ways. In onCreate, a single OkHttp GET
 * to AppConfig.WEB_URL reveals the go button when the reply is successful and its X-WebMnt-Mode
 * header is not on. While the screen is resumed, a main-thread Handler runs pollRunnable, which
 * calls apiService.getSettings() and reschedules itself until a reply's status code differs from
 * 901. onPause cancels the pending poll and the in-flight call, onResume schedules again, and
 * pollStartTime, which is zero when nothing is pending, stops schedulePolling from posting a
 * second poll.
 */
package com.teldadex.ui.taboutside.maintance;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.teldadex.R;
import com.teldadex.api.basemodel.BaseModel;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.analytics.AnalyticsUtil;
import app.config.AppConfig;
import app.ext.ContextExtensions;
import app.network.ApiCallFactory;
import app.network.AppNavigator;
import app.network.ClientPreferences;
import app.ui.helper.Instrumentation;
import app.util2.DeviceUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Instrumented
public class MaintanceActivity extends MaintanceActivityBase {
    private Button goButton;
    AnalyticsUtil tracker;
    ClientPreferences appConfig;
    AppNavigator navigator;
    ApiCallFactory apiService;
    /**
     * Latest settings call, kept so that the next poll or onPause can cancel it.
     */
    Call maintenanceCall;
    SharedPreferences preferences4;
    boolean testingMaintenance = false;
    private Handler handler;
    /**
     * Zero means no poll is pending; otherwise it holds the wall-clock millis when schedulePolling
     * last posted one.
     */
    long pollStartTime = 0;

    private static final long TEST_INTERVAL = 60000; // 1 dakika
    private static final long PROD_INTERVAL = 15000; // 15 saniye

    /**
     * Starts one settings request and returns at once; the Retrofit callbacks arrive later on the
     * main thread and decide whether to poll again.
     */
    private final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            if (maintenanceCall != null) {
                maintenanceCall.cancel();
            }

            maintenanceCall = apiService.getSettings();

            // These callbacks run after run() has reset pollStartTime to zero below, which is what
            // lets their schedulePolling call pass its zero check.
            maintenanceCall.enqueue(new Callback<BaseModel>() {
                @Override
                public void onResponse(Call<BaseModel> call,
                                       Response<BaseModel> response) {
                    if (response.isSuccessful()) {
                        BaseModel body = response.body();
                        // A null body is retried like an ongoing-maintenance reply; any other
                        // status code ends polling, because that branch does not reschedule.
                        if (body != null && body.getStatusCode() != 901) {
                            // Bakım bitti
                            if (testingMaintenance) {
                                preferences4.edit().putBoolean("KEY_TESTING_MAINTENANCE", false).commit();
                            }

                            navigator.hideProgressDialog();
                        } else {
                            // Hala bakımda - tekrar dene
                            schedulePolling();
                        }
                    } else {
                        // Hata - tekrar dene
                        schedulePolling();
                    }

                }

                @Override
                public void onFailure(Call<BaseModel> call,
                                      Throwable t) {
                    // Calls cancelled by onPause or by the next poll stop here, so a paused screen
                    // does not start polling again.
                    if (!call.isCanceled()) {
                        schedulePolling();
                    }
                }
            });

            // The response callbacks reschedule through schedulePolling at the chosen interval.
            pollStartTime = 0;
        }
    };

    private void schedulePolling() {
        // Example: in production, onResume at time T posts a poll for T + 15000 ms and sets
        // pollStartTime, so later calls do nothing until run() clears it.
        if (pollStartTime == 0) {
            long interval = testingMaintenance ? TEST_INTERVAL : PROD_INTERVAL;
            pollStartTime = System.currentTimeMillis(); // ⏱️ süre takibi başlat
            handler.removeCallbacksAndMessages(pollRunnable);
            handler.postDelayed(pollRunnable, interval);
        }
    }

    private void cancelPolling() {
        // A null token removes every pending callback and message on this handler, not just the
        // poll.
        handler.removeCallbacksAndMessages(null);
        pollStartTime = 0; // ✅ süre sıfırla
    }

    private void showGoButtonOnMainThread() {
        try {
            // Ana thread'de buton göster
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Activity durumunu tekrar kontrol et
                    if (!isFinishing() && goButton != null) {
                        goButton.setVisibility(View.VISIBLE);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean checkNetworkConnection() {
        if (DeviceUtils.isNetworkAvailable(this)) return true;
        showErrorDialog(R.string.connection_error, "", R.string.no_internet);
        return false;
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MaintanceActivity.class);
        // NEW_TASK allows starting from a non-activity context, and together with CLEAR_TASK it
        // empties any existing task so this screen becomes its root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public void checkMaintenanceMode() {
        OkHttpClient client = new OkHttpClient.Builder()
                .writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .connectTimeout(120, TimeUnit.SECONDS)
                .build();

        Request request = new Request.Builder()
                .url(AppConfig.WEB_URL)
                .get()
                .build();

        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                // Activity durumunu tekrar kontrol et
                if (isFinishing()) { response.close(); return; } // Activity bitmişse hiçbir şey yapma

                // Example: a header of on or ON does not show the button; off, empty or absent
                // reveals it; a non-2xx reply changes nothing.
                if (response.isSuccessful()) {
                    String maintenanceHeader = response.header("X-WebMnt-Mode");
                    if (!TextUtils.isEmpty(maintenanceHeader)) {
                        if (!"on".equalsIgnoreCase(maintenanceHeader)) {

                            showGoButtonOnMainThread();
                        }
                    } else {

                        showGoButtonOnMainThread();
                    }
                }
                response.close();
            }


            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // Response yok, bir şey yapacak kod yok
            }

        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.site_maintenance);
        // Reads injected fields, so injection must already have run inside super.onCreate; test
        // mode needs both an invalid config and the stored flag set.
        testingMaintenance = !appConfig.isValid() && preferences4.getBoolean("KEY_TESTING_MAINTENANCE", false);
        handler = new Handler();

        // Go button setup
        goButton = findViewById(R.id.go_mobile_btn);
        Instrumentation.trackViewClick(goButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing() && checkNetworkConnection()) {
                    ContextExtensions.openUrl(MaintanceActivity.this, AppConfig.WEB_URL);
                }
            }
        }, "com.teldadex.ui.taboutside.maintance.MaintanceActivity:76", null);

        // Check maintenance mode
        checkMaintenanceMode();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cancelPolling();

        // Cancelling routes the in-flight call to onFailure, whose cancelled check keeps it from
        // rescheduling.
        if (maintenanceCall != null) {
            maintenanceCall.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        schedulePolling();
        tracker.trackScreen("Uyarı-UygulamaBakimda");
    }




}
