package bulletin;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.List;

/**
 * Keeps the last message list of each type (unread, read) in the default shared preferences, as
 * JSON under "messages_" + type.
 */
public final class IntUtils {

    private IntUtils() {
    }

    public static void saveMessages(Context context, String type, List<?> messages) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("messages_" + type, new Gson().toJson(messages))
                .apply();
    }
}
