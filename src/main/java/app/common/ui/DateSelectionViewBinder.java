/*
 * Static helpers that inject dependencies into a DateSelectionView by assigning its fields
 * directly, one field per helper.
 */
package app.common.ui;

import com.teldadex.common.ui.DateSelectionView;
import com.teldadex.common.util.DateHelper;

import app.network.ClientPreferences;

import dagger.MembersInjector;

/**
 * Static setters write straight into the view's fields: setSelectionListener assigns
 * appDataProvider, setFormatListener assigns teldadexDateUtils.
 */
public abstract class DateSelectionViewBinder implements MembersInjector {

    public static void setSelectionListener(DateSelectionView dateSelectionView,
            ClientPreferences appDataProvider) {
        // The view is dereferenced, so it must be non-null; the two setters touch separate fields
        // and can run in either order.
        dateSelectionView.appDataProvider = appDataProvider;
    }

    public static void setFormatListener(DateSelectionView dateSelectionView,
            DateHelper teldadexDateUtils) {
        dateSelectionView.teldadexDateUtils = teldadexDateUtils;
    }
}
