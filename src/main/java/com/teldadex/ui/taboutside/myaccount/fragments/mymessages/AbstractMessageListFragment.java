/*
 * Paged message list whose subclasses supply getMessageType and setupListeners. onCreateView
 * inflates the layout and footer, wires the ListView and calls resetList for an empty adapter;
 * each onResume with no request in flight asks getBetsByType for page pageNumber of that type. The
 * callback appends results to messages, which the adapter shows, and updateListVisibility switches
 * between the list with a loading footer, the list alone and emptyText. A member missing at
 * onActivityCreated finishes the host activity.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.mymessages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.adapter.MessageAdapter;
import app.defaults.CollectionUtils;
import app.auth.biometric.MemberSession;
import app.network.ApiCallback;
import app.util2.DeviceUtils;

import com.teldadex.R;
import com.teldadex.api.basemodel.BaseModel;
import com.teldadex.api.features.account.model.Messages;
import com.teldadex.api.features.member.model.MemberModel;
import com.teldadex.base.TeldadexApplication;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public abstract class AbstractMessageListFragment extends AbstractMessageListFragmentBase implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
    protected MessageAdapter adapter;
    /**
     * Backing list that resetList hands to the adapter; the callback adds to it in place, so
     * reassigning it anywhere else would leave the adapter showing the old list.
     */
    protected List messages;
    protected ListView listView;
    protected MemberModel member;
    protected View footerView;
    public TextView emptyText;
    public MemberSession memberRepository;
    /**
     * One-based page requested next; it rises after each response that carries data and returns to
     * 1 in resetList.
     */
    protected int pageNumber = 1;
    /**
     * Set before each request and cleared only by a full page or an error, so after a short, empty
     * or data-less page it stays true and onResume stops requesting.
     */
    boolean loading = false;
    boolean hasMore = true;

    public abstract String getMessageType();

    public abstract void setupListeners();

    private void initViews(View view) {
        this.emptyText = (TextView) view.findViewById(R.id.mesaj);
        ListView listView = (ListView) view.findViewById(R.id.listView);
        this.listView = listView;
        listView.setOnItemClickListener(this);
        this.listView.setOnScrollListener(this);
        setupListeners();
        updateListVisibility(true);
    }

    protected void loadMessages(String messageType) {
        // Offline, no request is sent and loading is untouched; the no_internet error is shown
        // instead.
        if (DeviceUtils.isNetworkAvailable(this.hostActivity)) {
            this.loading = true;
            TeldadexApplication.getInstance().getAppConfig().getBetsByType(messageType, this.pageNumber).enqueue(new ApiCallback() {
                @Override
                public void onError(int errorCode, List errors, Object body) {
                    AbstractMessageListFragment.this.loading = false;
                    handleError(errorCode, errors, (BaseModel) body);
                }

                @Override
                public void onSuccess(Call call, Response response) {
                    // A missing response, body or data leaves pageNumber, hasMore and loading as
                    // they were.
                    if (!(response == null || response.body() == null || ((BaseModel) response.body()).getData() == null)) {
                        ArrayList messages = ((Messages) ((BaseModel) response.body()).getData()).getMessages();
                        if (CollectionUtils.isNotEmpty(messages)) {
                            AbstractMessageListFragment.this.messages.addAll(messages);
                            // a full page has 10 messages; a shorter one is the last
                            if (messages.size() == 10) {
                                // Example: 10 rows on page 1 clear loading, so the next onResume
                                // asks for page 2; 7 rows keep loading set and remove the footer.
                                AbstractMessageListFragment.this.loading = false;
                            } else {
                                AbstractMessageListFragment.this.updateListVisibility(false);
                            }
                            AbstractMessageListFragment.this.adapter.notifyDataSetChanged();
                        } else {
                            AbstractMessageListFragment.this.updateListVisibility(false);
                        }
                        AbstractMessageListFragment.this.pageNumber++;
                        AbstractMessageListFragment.this.hasMore = false;
                    }
                }

                public void handleError(int i, List list, BaseModel baseModel) {
                    // Errors arriving while the fragment is not added, or is detached, are neither
                    // shown nor change the views.
                    if (AbstractMessageListFragment.this.isAdded() && !AbstractMessageListFragment.this.isDetached()) {
                        AbstractMessageListFragment.this.showApiErrors(list, i, false);
                        AbstractMessageListFragment.this.updateListVisibility(false);
                    }
                }
            });
            return;
        }
        showErrorMessage(-1, "", R.string.no_internet);
    }

    /**
     * Starts again at page 1 with a fresh list and adapter; listView must already exist, so this
     * runs after initViews.
     */
    public void resetList() {
        this.hasMore = true;
        this.pageNumber = 1;
        this.loading = false;
        this.messages = new ArrayList();
        this.adapter = new MessageAdapter(this.hostActivity, R.layout.mesaj_row, this.messages);
        this.listView.setAdapter(this.adapter);
    }

    protected void updateListVisibility(boolean showLoadingFooter) {
        // true hides emptyText and adds the non-selectable footer; false removes the footer and
        // shows the list, or emptyText when messages is empty.
        if (showLoadingFooter) {
            this.emptyText.setVisibility(View.GONE);
            this.listView.setVisibility(View.VISIBLE);
            this.listView.addFooterView(this.footerView, null, false);
        } else {
            if (CollectionUtils.isEmpty(this.messages)) {
                this.listView.setVisibility(View.GONE);
                this.emptyText.setVisibility(View.VISIBLE);
            } else {
                this.listView.setVisibility(View.VISIBLE);
                this.emptyText.setVisibility(View.GONE);
            }
            // Any exception from removing the footer is printed and swallowed, so the visibility
            // set above still stands.
            try {
                this.listView.removeFooterView(this.footerView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on resume, unless a page is still loading, with the current pageNumber, so coming
        // back requests the page after the last one loaded.
        if (!this.loading) {
            loadMessages(getMessageType());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Read after onAttach has run inject; a null member is handled in onActivityCreated.
        this.member = this.memberRepository.getMember();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (this.member == null) {
            this.hostActivity.finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.yeni_okunmus_mesajlar, viewGroup, false);
        // Inflated without a parent so it can become a list footer; it must exist before
        // initViews, just as initViews must run before resetList.
        this.footerView = layoutInflater.inflate(R.layout.listfooter, null, false);
        initViews(inflate);
        resetList();
        return inflate;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }
}
