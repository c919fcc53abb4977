/*
 * Callable that opens the preferences file named google_sdk_flags in mode 0, which is
 * Context.MODE_PRIVATE, and returns it as an Object.
 */
package app.prefs.google;

import android.content.Context;

import java.util.concurrent.Callable;

final class SharedPreferencesCallable implements Callable {
  final Context context;

  SharedPreferencesCallable(Context context) {
    super();
    this.context = context;
  }

  @Override
  public final Object call() {
    return context.getSharedPreferences("google_sdk_flags", 0);
  }
}
