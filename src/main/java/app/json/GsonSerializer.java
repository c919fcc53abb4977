/*
 * Turns any object into JSON with a new default Gson on each call, routed through
 * GsonInstrumentation.
 */
package app.json;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

public class GsonSerializer {

    public static String toJson(Object input) {
        return GsonInstrumentation.toJson(new Gson(), input);
    }
}
