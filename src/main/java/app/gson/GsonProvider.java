/*
 * Lazily builds one Gson on the first getGson() call and returns that cached instance afterwards,
 * with adapters registered for BannerType, Date and Boolean.
 */
package app.gson;

import com.teldadex.api.core.typeadapters.BooleanTypeAdapter;
import com.teldadex.api.core.typeadapters.DateTypeDeserializer;
import com.teldadex.api.features.banner.BannerType;
import com.teldadex.api.features.banner.BannerTypeDeseriliazer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

public class GsonProvider {

    private static Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Maps whose keys serialize to objects or arrays are written as arrays of key-value
            // pairs, not as toString() keys.
            gsonBuilder.enableComplexMapKeySerialization();
            gsonBuilder.registerTypeAdapter(BannerType.class, new BannerTypeDeseriliazer());
            gsonBuilder.registerTypeAdapter(Date.class, new DateTypeDeserializer());
            gsonBuilder.registerTypeAdapter(Boolean.class, new BooleanTypeAdapter());
            gson = gsonBuilder.create();
        }
        return gson;
    }
}
