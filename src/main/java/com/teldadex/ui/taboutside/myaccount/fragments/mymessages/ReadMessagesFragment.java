/*
 * Shows the read-messages list: it gives its base class the read message type and the empty-list
 * text, opens a message's detail screen on tap, and asks the base to load messages when a user
 * scroll reaches the end of the list. The navigation controller is taken from the fragment's view
 * before the base class's view setup runs.
 */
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

import com.teldadex.R;
import com.teldadex.api.features.account.model.Message;

public class ReadMessagesFragment extends ReadMessagesFragmentBase {

    /**
     * True only while the user is touch-scrolling or flinging, so onScroll calls fired by layout
     * alone are ignored.
     */
    private boolean scrolling = false;
    private NavController navController;

    @Override
    public void setupListeners() {
        emptyText.setText(R.string.su_anda_okunmus_mesajiniz_bulunmamaktadir);
    }

    @Override
    public String getMessageType() {
        return MessageTypes.READ_TYPE;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        navController = Navigation.findNavController(view);

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Message selectedMessage = (Message) adapterView.getItemAtPosition(position);

        // Navigation passes only the message id; the tapped Message object itself is not handed
        // on.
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
        scrolling = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL ||
                scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING;
    }
}
