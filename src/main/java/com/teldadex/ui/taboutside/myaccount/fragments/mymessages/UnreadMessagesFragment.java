package com.teldadex.ui.taboutside.myaccount.fragments.mymessages;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import app.analytics.AnalyticsUtil;
import bulletin.IntUtils;
import app.defaults.CollectionUtils;

import com.teldadex.R;
import com.teldadex.api.features.account.model.Message;
import com.teldadex.api.features.member.model.MemberModel;

import javax.inject.Inject;

public class UnreadMessagesFragment extends UnreadMessagesFragmentBase {
    @Inject
    AnalyticsUtil analytics;
    private boolean scrolling = false;
    private NavController navController;

    @Override
    public String getMessageType() {
        return MessageTypes.UNREAD_TYPE;
    }

    @Override
    public void setupListeners() {
        emptyText.setText(R.string.su_anda_okunmamis_mesajiniz_bulunmamaktadir);
    }

    // Ekran görüntülenmesini analitiğe kaydediyoruz
    @Override
    public void onResume() {
        super.onResume();
        analytics.trackScreen("Hesabim-Mesajlarim-Yeniler");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        navController = Navigation.findNavController(view);

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Message selectedMessage = (Message) adapterView.getItemAtPosition(position);

        messages.remove(position);

        emptyText.setVisibility(CollectionUtils.isEmpty(messages) ? View.VISIBLE : View.GONE);
        MemberModel model = member;
        model.setWaitingMessages(model.getWaitingMessages() - 1);
        IntUtils.saveMessages(getContext(), MessageTypes.UNREAD_TYPE, messages);

        adapter.notifyDataSetChanged();

        NavDirections action = MyMessagesFragmentDirections.toMessageDetail(selectedMessage.getId());
        navController.navigate(action);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!scrolling) return;

        if (firstVisibleItem + visibleItemCount == totalItemCount && !hasMore) {

            if (firstVisibleItem + visibleItemCount == totalItemCount && !loading) {
                loadMessages(getMessageType());
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            scrolling = true;
        }
    }
}
