/*
 * Loads each font asset once per asset path and reuses it. The containment check, load and store
 * all run under one lock, so concurrent callers never create the same typeface twice.
 */
package app.util2;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class TypefaceCache {

    private static final Hashtable cache = new Hashtable();

    public static Typeface getTypeface(Context context, String assetPath) {
        synchronized (cache) {
            if (!cache.containsKey(assetPath)) {
                Typeface tf = Typeface.createFromAsset(context.getAssets(), assetPath);
                cache.put(assetPath, tf);
            }
            return (Typeface) cache.get(assetPath);
        }
    }
}
