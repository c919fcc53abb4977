/*
 * Context wrapper whose Resources retry a formatted string when an argument does not match a
 * conversion in the template. It builds a Resources object once from the base context's assets,
 * display metrics and configuration, overriding getString with arguments. If formatting throws
 * IllegalFormatConversionException, the override changes the offending conversion to %s and
 * formats again.
 */
package app.ui.localized;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.IllegalFormatConversionException;

public class LocalizedContextWrapper extends ContextWrapper {

    /**
     * Stays null until the first getResources call, and later calls return the same instance.
     */
    private Resources cachedResources;

    public LocalizedContextWrapper(Context base) {
        super(base);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (cachedResources == null) {
            // Copies the configuration seen on the first call, so later changes to the base
            // configuration are not reflected in this object.
            cachedResources = new Resources(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration()) {
                @Override
                public String getString(int id, Object... args) {
                    try {
                        // Example: for the template "%d items" with the argument "5", the format
                        // throws on 'd', the template becomes "%s items", and the result is "5
                        // items".
                        return super.getString(id, args);

                    } catch (IllegalFormatConversionException e) {

                        // Replace the mismatching conversion with %s and format again
                        String template = super.getString(id).replaceAll("%" + e.getConversion(), "%s");

                        Configuration c = getConfiguration();

                        // Formats with this object's configured locale so the retried output
                        // follows it.
                        return String.format(c.locale, template, args);
                    }
                }
            };
        }

        return cachedResources;
    }
}
