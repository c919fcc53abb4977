/*
 * Shows one announcement's text in a dialog-style screen. onCreate reads the announcement id from
 * the intent and binds the description view. If the device is online it shows a loader and
 * enqueues the request; otherwise it shows a no-internet dialog. AnnouncementCallback hides the
 * loader when the request finishes, renders the content as HTML on success and passes failures to
 * the base error handling. The injected tracker records the screen on every resume.
 */
package com.teldadex.ui.taboutside.announcement;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.teldadex.R;
import com.teldadex.api.basemodel.BaseModel;
import com.teldadex.api.features.announcement.model.Announcement;
import com.teldadex.base.TeldadexApplication;
import com.newrelic.agent.android.NewRelic;

import java.util.List;

import javax.inject.Inject;

import app.analytics.AnalyticsUtil;
import app.network.ApiCallback;
import app.util2.DeviceUtils;
import retrofit2.Call;
import retrofit2.Response;

public class AnnouncementDetailActivity extends AnnouncementActivityBase {
    private TextView descriptionView;

    
    private Integer contentId;
    protected static final String CLASS_NAME = "com.teldadex.ui.taboutside.announcement.AnnouncementDetailActivity";

    @Inject
    AnalyticsUtil screenTracker;

    class AnnouncementCallback extends ApiCallback {
        AnnouncementCallback() {
        }

        @Override
        public void onRequestFinished() {
            AnnouncementDetailActivity.this.hideLoading();
        }

        @Override
        public void onError(int statusCode, List rawErrors, Object baseModel) {
            handleError(statusCode, rawErrors, (BaseModel) baseModel);
        }

        public void handleError(int statusCode, List rawErrors, BaseModel baseModel) {
            // Errors that arrive after the activity has begun finishing are dropped instead of
            // shown.
            if (!isFinishing())
                handleResponseError(rawErrors, statusCode, false);
        }

        @Override
        public void onSuccess(Call call, Response response) {
            // A missing body or missing data leaves the view empty; a body that is not a BaseModel
            // holding an Announcement fails the cast.
            Announcement announcement = response.body() != null ? (Announcement) ((BaseModel) response.body()).getData() : null;
            if (announcement != null) {
                AnnouncementDetailActivity.this.descriptionView.setText(Html.fromHtml(announcement.getContentText()));
            }
        }
    }

    private void bindViews() {
        descriptionView = findViewById(R.id.tvDescription);
    }

    private void loadAnnouncement() {
        if (!DeviceUtils.isNetworkAvailable(this)) {
            showErrorDialog(-1, "", R.string.no_internet);
        } else {

            showLoading2();

            TeldadexApplication.getInstance().getAppConfig().getAnnouncement(this.contentId)
                    .enqueue(new AnnouncementCallback());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duyurular_detay);
        NewRelic.setInteractionName(CLASS_NAME);
        setTitles(R.string.kapat, R.string.duyuru);

        // Without the extra the id is -1, and that value is still sent to the request.
        contentId = getIntent().getIntExtra("contentID", -1);
        bindViews();
        loadAnnouncement();
    }

    @Override
    public void onResume() {
        super.onResume();
        screenTracker.trackScreen("Duyurular-Detay");
    }
}
