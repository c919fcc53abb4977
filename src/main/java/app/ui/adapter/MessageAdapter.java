/*
 * Array adapter that shows each Message as a row with its trimmed title and formatted date,
 * reusing row views through a holder kept in the view's tag. getView stores the row's message in
 * currentMessage before bindMessage reads it, so those two steps must run in that order within
 * each call.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.teldadex.R;
import com.teldadex.api.features.account.model.Message;
import com.teldadex.common.util.DateFormatUtils;

import app.locale.TurkishLocale;

import java.text.SimpleDateFormat;
import java.util.List;

public class MessageAdapter extends ArrayAdapter {

    public Activity activity;

    private final int resourceId;

    private final List messages;

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", TurkishLocale.INSTANCE.getLocale());

    /**
     * getView sets this anew on every call, so it holds only the most recently bound message.
     */
    Message currentMessage;

    public MessageAdapter(Activity activity, int resourceId, List messages) {
        super(activity, resourceId, messages);
        this.activity = activity;
        this.resourceId = resourceId;
        this.messages = messages;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private final LayoutInflater inflater;

    public static class MessageViewHolder {
        public TextView title;
        public TextView description;
    }

    /**
     * Runs only for newly inflated rows; the tagged holder lets a recycled view skip the
     * findViewById lookups.
     */
    private void initViewHolder(View view, MessageViewHolder holder) {
        holder.title = view.findViewById(R.id.title);
        holder.description = view.findViewById(R.id.description);
        view.setTag(holder);
    }

    private void bindMessage(MessageViewHolder holder) {
        // A null title shows as an empty string, and surrounding spaces are dropped, so "  Hi "
        // shows as "Hi".
        holder.title.setText(currentMessage.getTitle() != null ? currentMessage.getTitle().trim() : "");
        holder.description.setText(DateFormatUtils.formatDateTime(currentMessage.getDate()));
    }

    @Override
    public Message getItem(int position) {
        return (Message) messages.get(position);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so no row positions are requested.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        var viewHolder = (MessageViewHolder) null;
        currentMessage = getItem(position);
        if (view == null) {
            view = inflater.inflate(resourceId, null);
            viewHolder = new MessageViewHolder();
            initViewHolder(view, viewHolder);
        } else {
            // A recycled view already carries the holder that initViewHolder stored when it was
            // first inflated.
            viewHolder = (MessageViewHolder) view.getTag();
        }
        bindMessage(viewHolder);
        return view;
    }
}
