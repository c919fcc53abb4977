/*
 * Shows a list of strings as single-text rows in a RecyclerView and reports taps by row position.
 * onCreateViewHolder inflates each row and finds its TextView, and onBindViewHolder forwards to
 * bindItem. bindItem sets the text and routes the row's clicks to onItemClicked, which passes the
 * holder's current position to the listener.
 */
package com.teldadex.common.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.helper.Instrumentation;
import app.res.ids.IdRes;
import app.res.ids.LayoutIds;

import java.util.ArrayList;

public class BasketSpinnerAdapter extends RecyclerView.Adapter {
    private final Context context;

    /**
     * Raw list whose elements are cast to String on bind; a null list gives zero rows in
     * getItemCount.
     */
    private final ArrayList items;
    private final OnPositionClickListener listener;

    public BasketSpinnerAdapter(Context context, ArrayList items, OnPositionClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    private void onItemClicked(BasketItemViewHolder holder, View view) {
        // The position is read at click time rather than captured at bind, so a row that has moved
        // reports where it is now. A value of -1 means the holder has no position, for example
        // while it is being removed, and the tap is dropped.
        if (listener != null && holder.getAdapterPosition() != -1) {
            listener.onPositionClick(holder.getAdapterPosition());
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void bindItem(BasketItemViewHolder holder, int position) {
        // A null element becomes the text "null", and a non-String element throws
        // ClassCastException here.
        CharSequence label = "" + (String) items.get(position);
        holder.textView.setText(label);
        Instrumentation.trackViewClick(holder.textView, view -> BasketSpinnerAdapter.this.onItemClicked(holder, view), "com.teldadex.common.ui.dialog.BasketSpinnerDialogAdapter:44", null);
    }

    @Override
    public BasketItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(LayoutIds.multiply_recycler_view_item, viewGroup, false);
        return new BasketItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((BasketItemViewHolder) viewHolder, position);
    }

    public interface OnPositionClickListener {
        void onPositionClick(int position);
    }

    public static class BasketItemViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public BasketItemViewHolder(View view) {
            super(view);
            this.textView = view.findViewById(IdRes.multiplyTextView);
        }
    }


}
