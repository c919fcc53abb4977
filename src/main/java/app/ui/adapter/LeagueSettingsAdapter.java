/*
 * Lists leagues grouped by category, with a header row before each run of same-category leagues
 * and a tappable check image per league. The constructor flattens the leagues into rows that each
 * hold a league index and records which rows are headers. getItem, getItemViewType and getView all
 * read through that mapping.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldadex.R;
import com.teldadex.api.features.notification.model.League;

import app.defaults.CollectionUtils;
import app.ui.helper.Instrumentation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class LeagueSettingsAdapter extends BaseAdapter {

    /**
     * toggleSelection changes the selection flags of these League objects in place, so the
     * caller's list reflects every tick.
     */
    private final List leagues;

    /**
     * Holds one entry per displayed row, each an index into leagues; a header row repeats the
     * index of its category's first league.
     */
    private final List itemPositions;

    /**
     * Holds row positions, not league indexes, for the rows drawn as headers.
     */
    private final HashSet headerPositions;

    private final LayoutInflater inflater;

    /**
     * The image's tag holds its row position, set in getLeagueView; getItem maps that position to
     * the league before the flag is flipped and the image redrawn.
     */
    private void toggleSelection(ImageView selectionCheck) {
        int pos = (int) selectionCheck.getTag();
        League league = getItem(pos);
        league.setIsSelected(league.getIsSelected() ? false : true);
        selectionCheck.setImageResource(league.getIsSelected() ? R.drawable.checkbox_checked : R.drawable.checkbox_unchecked);
    }

    /**
     * Example: categories X, X, Y give itemPositions [0, 0, 1, 2, 2] and headers {0, 3}, so the
     * rows read header X, league 0, league 1, header Y, league 2.
     */
    public LeagueSettingsAdapter(Context context, List leagues) {
        super();
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.leagues = leagues;
        this.itemPositions = new ArrayList();
        this.headerPositions = new HashSet<>();
        // Each new category gets an extra header row pointing at its first league
        for (int i = 0, s = CollectionUtils.size(leagues); i < s; i++) {
            League league = (League) leagues.get(i);
            if (i == 0) {
                headerPositions.add(itemPositions.size());
                itemPositions.add(i);
                itemPositions.add(i);
            } else if (league.getCategory().equals(((League) leagues.get(i - 1)).getCategory())) {
                itemPositions.add(i);
            } else {
                headerPositions.add(itemPositions.size());
                itemPositions.add(i);
                itemPositions.add(i);
            }
        }
    }

    public static class HeaderViewHolder {
        public TextView title;
    }

    /**
     * With two view types the list recycles header and league rows separately, so each builder's
     * tag cast finds its own holder type.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return headerPositions.contains(position) ? 0 : 1;
    }

    public View getHeaderView(View view, ViewGroup parent, String category) {
        var holder = (HeaderViewHolder) null;
        if (view == null) {
            view = inflater.inflate(R.layout.tercih_ettigim_ligler_header, parent, false);
            holder = new HeaderViewHolder();
            holder.title = (TextView) view.findViewById(R.id.title);
            view.setTag(holder);
        } else {
            holder = (HeaderViewHolder) view.getTag();
        }

        holder.title.setText(category);

        return view;
    }

    private static class LeagueViewHolder {
        TextView name;

        ImageView check;
    }

    /**
     * position is a row position, not a league index; getItem maps it to the league.
     */
    public View getLeagueView(View view, ViewGroup parent, int position) {
        var league = getItem(position);
        var holder = (LeagueViewHolder) null;
        if (view == null) {
            view = inflater.inflate(R.layout.ayarlarim_detay_item, parent, false);
            holder = new LeagueViewHolder();
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.check = (ImageView) view.findViewById(R.id.check);
            view.setTag(holder);
        } else {
            holder = (LeagueViewHolder) view.getTag();
        }

        holder.name.setText(league.getName());
        holder.check.setImageResource(league.getIsSelected() ? R.drawable.checkbox_checked : R.drawable.checkbox_unchecked);
        // Reset on every bind, because a recycled view may still carry an earlier row's position.
        holder.check.setTag(position);
        // Pointing the name's tag at the check image lets a tap on the name toggle the same league
        // and redraw the same image.
        holder.name.setTag(holder.check);

        var onClickListener = (View.OnClickListener) new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSelection((ImageView) view.getTag());
            }
        };

        Instrumentation.trackViewClick(
                holder.name,
                onClickListener,
                "com.teldadex.ui.taboutside.myaccount.adapters.AyarlarimDetayAdapter:109",
                null
        );

        Instrumentation.trackViewClick(
                holder.check,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleSelection((ImageView) view);
                    }
                },
                "com.teldadex.ui.taboutside.myaccount.adapters.AyarlarimDetayAdapter:115",
                null
        );

        return view;
    }

    /**
     * The row position serves as the id, so header rows get ids as well.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return CollectionUtils.size(itemPositions);
    }

    /**
     * For a header row this returns its category's first league; getView takes only the category
     * name from it.
     */
    @Override
    public League getItem(int position) {
        return (League) leagues.get((int) itemPositions.get(position));
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (getItemViewType(position) != 0) {
            return getLeagueView(view, parent, position);
        }
        return getHeaderView(view, parent, getItem(position).getCategory());
    }
}
