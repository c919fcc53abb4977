/*
 * List adapter over a list of mixed items: a City shows its name and anything else its string
 * value. The row whose position matches the selected index for its item's kind is bold.
 */
package com.teldadex.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teldadex.api.features.member.model.City;

import java.util.List;

/**
 * Rows of the welcome screen's pick list: security questions (strings) or cities. The current
 * choice of the list's kind (question index for strings, city index for cities) is shown bold.
 */
public class SelectionAdapter extends BaseAdapter {

    private final Context context;
    private final List<?> items;
    private final int selectedQuestionIndex;
    /**
     * An index outside the list, such as -1, bolds no row.
     */
    private final int selectedCityIndex;

    public SelectionAdapter(Context context, List<?> items, int selectedQuestionIndex, int selectedCityIndex) {
        this.context = context;
        this.items = items;
        this.selectedQuestionIndex = selectedQuestionIndex;
        this.selectedCityIndex = selectedCityIndex;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on the platform one-line layout, whose root is a TextView.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        Object item = items.get(position);
        row.setText(item instanceof City ? ((City) item).getName() : String.valueOf(item));
        // Each row picks the index by its own type, so a city list ignores selectedQuestionIndex.
        // For example, cities with selectedCityIndex 2 bold only the third row.
        int selected = item instanceof City ? selectedCityIndex : selectedQuestionIndex;
        // This is set on every bind because a recycled row may still be bold from an earlier
        // position.
        row.setTypeface(null, position == selected ? Typeface.BOLD : Typeface.NORMAL);
        return row;
    }
}
