/*
 * Caches one SharedPreferences instance in a static field, creating it on first use from a
 * SharedPreferencesCallable passed to zzd.zza.
 */
package app.prefs.google;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.flags.zzd;

abstract public class SharedPreferencesHolder {
  
  private static SharedPreferences sharedPreferences;

  public static SharedPreferences getSharedPreferences(Context context) throws Exception {
    // Locking on SharedPreferences.class lets concurrent first calls create the instance only
    // once.
    synchronized (SharedPreferences.class)  {
      // Only the first caller's context is used, and later contexts are ignored once the field is
      // set.
      if (sharedPreferences == null) {
        sharedPreferences = (SharedPreferences) zzd.zza(new SharedPreferencesCallable(context));
      } 
      return sharedPreferences;
    }
  }
 
}
