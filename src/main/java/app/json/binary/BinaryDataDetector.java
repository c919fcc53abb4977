/*
 * Reports whether a value is a byte array or an org.json array or object that holds one at any
 * depth. The public method forwards to a private recursive check that walks every element of
 * arrays and every value of objects. It stops at the first byte array it finds.
 */
package app.json.binary;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BinaryDataDetector {

    private static final Logger logger = Logger.getLogger(BinaryDataDetector.class.getName());

    /**
     * A byte array gives true and null gives false. Any other type that is neither JSONArray nor
     * JSONObject, such as a string or number, falls through to false.
     */
    private static boolean hasBinary(Object data) {
        if (data == null) {
            return false;
        }
        if (data instanceof byte[]) {
            return true;
        }

        if (data instanceof JSONArray) {
            JSONArray _obj = (JSONArray) data;
            Object val;
            for (int i = 0, l = _obj.length(); i < l; i++) {
                try {
                    // JSON null slots become Java null, which the recursive call treats as not
                    // binary.
                    val = _obj.isNull(i) ? null : _obj.get(i);
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while retrieving data from JSONArray", e);
                    // A read error logs a warning and ends the whole scan with false, even if
                    // later elements would hold bytes.
                    return false;
                }
                // The search recurses into nested structures. For example, {"a":[1, bytes]}
                // reaches the array, then the byte array, and returns true.
                if (hasBinary(val)) {
                    return true;
                }
            }
        } else if (data instanceof JSONObject) {
            JSONObject _obj = (JSONObject) data;
            Object val;
            // Visits every key of the object in the iterator's order, and the first hit returns
            // true.
            for (Iterator<String> iterator = _obj.keys(); iterator.hasNext(); ) {
                String key = iterator.next();
                try {
                    val = _obj.get(key);
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while retrieving data from JSONObject", e);
                    return false;
                }
                if (hasBinary(val)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns whether the object is a byte array or a JSON structure containing one.
     */
    public static boolean hasBinaryData(Object data) {
        return hasBinary(data);
    }
}
