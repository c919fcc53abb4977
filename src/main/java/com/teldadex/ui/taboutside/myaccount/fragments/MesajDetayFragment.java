/*
 * Loads one message by id and shows its title, formatted date and HTML body. onViewCreated reads
 * the member from memberProvider. onActivityCreated reads the mesaj_id argument and starts the
 * request through getCouponById only when a member exists. The callback dismisses the loading
 * dialog when the request finishes, shows the first returned message, and reports API errors only
 * while the fragment is still added. When offline, no request is sent and a no-internet message
 * appears.
 */
package com.teldadex.ui.taboutside.myaccount.fragments;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.analytics.AnalyticsUtil;
import app.auth.biometric.MemberSession;
import app.locale.TurkishLocale;

import com.teldadex.R;
import com.teldadex.api.basemodel.BaseModel;
import com.teldadex.api.features.account.model.MessageDetail;
import com.teldadex.api.features.account.model.MessageDetailItem;
import com.teldadex.api.features.member.model.MemberModel;
import com.teldadex.base.TeldadexApplication;
import com.teldadex.common.util.DateFormatUtils;
import com.newrelic.agent.android.NewRelic;

import app.network.ApiCallback;

import app.util2.DeviceUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MesajDetayFragment extends MesajDetayFragmentBase {
    private TextView titleText, dateText, messageText;
    private int messageId;
    /**
     * Must be set before onViewCreated, which reads the member from it without a null check.
     */
    public MemberSession memberProvider;
    private MemberModel member;
    AnalyticsUtil analytics;
    protected static final String CLASS_TAG = MesajDetayFragment.class.getCanonicalName();
    /**
     * Day.month.year with 24-hour hours and minutes, formatted with the Turkish locale.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", TurkishLocale.INSTANCE.getLocale());

    private void loadMessageDetail() {
        if (DeviceUtils.isNetworkAvailable(this.hostActivity)) {
            showLoading();
            Call<BaseModel<MessageDetail>> call = TeldadexApplication.getInstance().getAppConfig().getCouponById(messageId);

            call.enqueue(new ApiCallback<MessageDetail>() {

                @Override
                public void onRequestFinished() {
                    MesajDetayFragment.this.dismissLoadingDialog();
                }

                @Override
                public void onError(int errCode, List errorModelList, Object response) {
                    // The raw response is cast to the message-detail model before being passed to
                    // handleError.
                    handleError(errCode, errorModelList, (BaseModel<MessageDetail>) response);
                }

                @Override
                public void onSuccess(Call<BaseModel<MessageDetail>> call, Response<BaseModel<MessageDetail>> response) {
                    // Any null along the response chain, or an empty message list, leaves the
                    // views unchanged.
                    if (response != null && response.body() != null && response.body().getData() != null) {
                        if (response.body().getData().getMessages() != null && !response.body().getData().getMessages().isEmpty()) {
                            // Only the first message is shown; any later items are ignored.
                            showMessageDetail((MessageDetailItem) response.body().getData().getMessages().get(0));
                        }
                    }
                }

                public void handleError(int errCode, List errors, BaseModel<MessageDetail> response) {
                    // Errors arriving after the fragment left its host are dropped, not shown.
                    if (isAdded() && !isDetached()) {
                        showApiErrors(errors, errCode, false);
                    }
                }
            });
        } else {
            showErrorMessage(-1, "", R.string.no_internet);
        }
    }

    private void bindViews(View view) {
        this.titleText = (TextView) view.findViewById(R.id.baslik);
        this.dateText = (TextView) view.findViewById(R.id.mesaj_date);
        this.messageText = (TextView) view.findViewById(R.id.mesaj_text);
        this.messageText.setMovementMethod(new ScrollingMovementMethod());
        // This call replaces the scrolling method set just above, and the link method still
        // scrolls as well as following links.
        this.messageText.setMovementMethod(new SafeLinkMovementMethod());
    }

    protected void showMessageDetail(MessageDetailItem messageDetailItem) {
        if (messageDetailItem != null) {
            // The title is trimmed, and a null title shows as empty text.
            this.titleText.setText(messageDetailItem.getTitle() != null ? messageDetailItem.getTitle().trim() : "");
            // getDate is dereferenced directly, so every message must carry a date.
            this.dateText.setText(DateFormatUtils.formatMillis(this.dateFormat, messageDetailItem.getDate().getTime()));
            this.messageText.setText(Html.fromHtml(messageDetailItem.getContent()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.analytics.trackScreen("Hesabim-Mesajlarim-MesajDetay");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read here because onActivityCreated, which runs after this, skips loading when the
        // member is null.
        this.member = this.memberProvider.getMember();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments must be non-null. A missing key yields -1, which is still sent as the
        // message id.
        this.messageId = getArguments().getInt("mesaj_id", -1);
        if (this.member != null) {
            this.loadMessageDetail();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewRelic.setInteractionName(CLASS_TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mesaj_detay_new, container, false);
        setHeaderTexts(view, -1, R.string.mesaj_detay_header);
        bindViews(view);
        return view;
    }

    // Link handling that swallows exceptions thrown on touch.
    private static class SafeLinkMovementMethod extends LinkMovementMethod {
        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            // Any exception thrown while handling a link touch is swallowed and reported as
            // handled, so the touch is consumed.
            try {
                return super.onTouchEvent(widget, buffer, event);
            } catch (Exception e) {
                return true;
            }
        }
    }
}
