/*
 * Gson deserializer for Date. A JSON number is taken as seconds since the epoch; any other value
 * is parsed as text with the pattern yyyy-MM-dd'T'HH:mm:ss. Text that fails to parse is rethrown
 * as a JsonParseException that names the value and the pattern.
 */
package com.teldadex.api.core.typeadapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;

import app.config.SessionTimeouts;
import app.locale.TurkishLocale;

public class DateTypeDeserializer implements JsonDeserializer<Date>
{
    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
    {
        try
        {
            if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber())
            {
                JsonPrimitive primitive = json.getAsJsonPrimitive();
                // Converts seconds to milliseconds: 1700000000 becomes 1700000000000 ms.
                return new Date(primitive.getAsLong() * 1000);
            }

            // SimpleDateFormat is not thread-safe, so a new formatter is built on every call
            // instead of being shared.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", TurkishLocale.INSTANCE.getLocale());
            // The zone's raw offset, in milliseconds, is taken from
            // SessionTimeouts.sessionTimeoutMillis, and the parsed wall time is read at that
            // offset.
            format.setTimeZone(new SimpleTimeZone(SessionTimeouts.sessionTimeoutMillis, "UTC"));
            Date date = format.parse(json.getAsString());

            return date;
        } catch (
                ParseException e)
        {
            throw new JsonParseException(json.getAsString().concat(" is not formatted with : ".concat("yyyy-MM-dd'T'HH:mm:ss").concat(" pattern.")));
        }
    }
}
