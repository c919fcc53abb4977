package app.di3;

import android.content.Context;

import com.teldadex.common.util.DateHelper;

import app.analytics.FragmentEditorsBinding;
import app.network.ClientPreferences;

/**
 * The module of the date helper and of the application's maintenance entry, both built from what
 * the application already provides.
 */
public final class BasketAdapter {

    static final BasketAdapter factory = new BasketAdapter();

    DateHelper createDateHelper(ClientPreferences prefs) {
        return new DateHelper(prefs);
    }

    /**
     * The application implements it, as it does the navigator and the client preferences.
     */
    FragmentEditorsBinding createFragmentEditorsBinding(Context context) {
        return (FragmentEditorsBinding) context;
    }
}
