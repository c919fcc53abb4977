/*
 * Lets Gson read a BannerType from a JSON number through BannerType.fromKey, so unknown codes
 * become NOT_SET.
 */
package com.teldadex.api.features.banner;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class BannerTypeDeseriliazer implements JsonDeserializer<BannerType> {


    @Override
    public BannerType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsInt also accepts a numeric string such as "7" and throws on non-numeric input.
        return BannerType.fromKey(json.getAsInt());
    }
}
