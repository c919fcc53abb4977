/*
 * Activity screen that lists leagues for notification settings and saves the user's choice. On
 * creation it fetches the leagues linked to the stored device id and shows them in a list.
 * Pressing the top button collects the ids of the leagues marked selected, sends them with the
 * same device id, and closes the screen on success. Each request is kept in a field so that a
 * repeated request cancels the one still running, and the leagues list stays null until a fetch
 * succeeds.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import app.defaults.CollectionUtils;
import app.network.ApiCallback;
import app.ui.adapter.LeagueSettingsAdapter;
import app.util2.DeviceUtils;

import api.notification.NotificationApi;

import com.teldadex.R;
import com.teldadex.api.basemodel.TeldadexApiError;
import com.teldadex.api.basemodel.BaseModel;
import com.teldadex.api.features.notification.model.League;
import com.teldadex.api.features.notification.model.LeagueByDeviceIdRequestModel;
import com.teldadex.api.features.notification.model.LeagueRequestModel;
import com.newrelic.agent.android.NewRelic;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import preferences.PreferencesHelper;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Ligler
 * Duyuru ayarları
 */
public class AyarlarimDetayFragment extends AyarlarimDetayHiltBase {
    /**
     * Canonical class name, passed to NewRelic as this screen's interaction name.
     */
    protected static final String TAG = AyarlarimDetayFragment.class.getCanonicalName();

    /**
     * Filled from the fetch response; the save step reads each League's selected flag from this
     * same list.
     */
    protected List leagues;
    private ListView listView;

    private Call deviceCall, saveCall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NewRelic.setInteractionName(TAG);

        setContentView(R.layout.activity_multiple_choice);
        setTitlesWithButton(-1,
                R.string.tercih_ettiginiz_ligler,
                R.string.uygula);

        listView = findViewById(R.id.listView);

        // Without a network no fetch starts, so leagues stays null and pressing the top button
        // shows the general error.
        if (!DeviceUtils.isNetworkAvailable(this)) {
            showErrorDialog(-1, "", R.string.no_internet);
        } else {
            showLoading2();

            // Falls back to the string "0" when no device id was stored.
            String deviceId = PreferencesHelper.getString(preferences, "teldadex_device_id", "0");

            if (deviceCall != null)
                deviceCall.cancel();

            deviceCall = leagueService.getLeaguesByDeviceIdCall(new LeagueByDeviceIdRequestModel(deviceId));
            deviceCall.enqueue(new ApiCallback() {

                @Override
                public void onRequestFinished() {
                    hideLoading();
                }

                @Override
                public void onError(int statusCode, List errors, Object errorBody) {
                    handleError(statusCode, errors, (BaseModel) errorBody);
                }

                @Override
                public void onSuccess(Call call, Response response) {

                    if (response != null && response.body() != null) {
                        // The adapter is given this same list object, which the save step later
                        // walks for selected leagues.
                        leagues = (List) ((BaseModel) response.body()).getData();

                        LeagueSettingsAdapter adapter = new LeagueSettingsAdapter(AyarlarimDetayFragment.this, leagues);

                        listView.setAdapter(adapter);
                    } else {
                        showErrorDialog(-1, "", R.string.general_error_message_process_failed);
                    }
                }

                public void handleError(int statusCode, List errors, BaseModel errorBody) {
                    // Shows only the first API error's code and message; when the error list is
                    // null nothing is shown.
                    if (null != errors && null != errors.get(0)) {
                        showMessageDialog(-1, ((TeldadexApiError) errors.get(0)).getCode(), ((TeldadexApiError) errors.get(0)).getMessage());
                    }
                }

            });

        }
    }

    @Override
    public void onTopButtonPressed(View view) {
        super.onTopButtonPressed(view);

        if (!DeviceUtils.isNetworkAvailable(this)) {
            showErrorDialog(-1, "", R.string.no_internet);
        } else if (leagues == null) {
            showErrorDialog(-1, "", R.string.general_error_message_process_failed);
        } else {

            List leagueIds = new ArrayList();

            int size = CollectionUtils.size(leagues);

            // Example: leagues with ids 3, 7 and 9, of which 3 and 9 are selected, yield the
            // string ids "3" and "9".
            for (int i = 0; i < size; i++) {
                if (((League) leagues.get(i)).getIsSelected()) {
                    leagueIds.add("" + ((League) leagues.get(i)).getId());
                }
            }

            // Cancels an unfinished save before starting a new one, so only the latest selection
            // is in flight.
            if (saveCall != null)
                saveCall.cancel();

            showLoading2();

            String deviceId = PreferencesHelper.getString(preferences, "teldadex_device_id", "0");

            saveCall = leagueService.addLeaguesCall(new LeagueRequestModel(deviceId, leagueIds));
            saveCall.enqueue(new ApiCallback() {

                @Override
                public void onRequestFinished() {
                    hideLoading();
                }

                @Override
                public void onError(int statusCode, List errors, Object errorBody) {
                    handleError(statusCode, errors, (BaseModel) errorBody);
                }

                @Override
                public void onSuccess(Call call, Response response) {

                    // Any non-null response closes the screen; the response body is not inspected.
                    if (response == null) {
                        showErrorDialog(-1, "", R.string.general_error_message_process_failed);
                    } else {
                        goBackPressed();
                    }
                }

                public void handleError(int statusCode, List errors, BaseModel errorBody) {
                    if (null != errors && null != errors.get(0)) {
                        showMessageDialog(-1, ((TeldadexApiError) errors.get(0)).getCode(), ((TeldadexApiError) errors.get(0)).getMessage());
                    }
                }

            });

        }

    }

    /* ************* retrofit services ************* */
    /**
     * Injects default service
     */
    @Inject
    NotificationApi leagueService;

}
