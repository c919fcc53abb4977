package app.locale;

import java.util.Locale;

/**
 * Provides a singleton instance of Turkish locale settings.
 */
public final class TurkishLocale {
    public static final TurkishLocale INSTANCE = new TurkishLocale();

    /**
     * Set after INSTANCE is built, so the private constructor must never read this field.
     */
    private static final Locale TURKISH_LOCALE = new Locale("tr", "TR");

    private TurkishLocale() {
        // Singleton pattern to ensure only one instance is used
    }

    /**
     * Retrieves the pre-configured Turkish locale.
     *
     * @return The Turkish [Locale] with country code "TR"
     */
    public final Locale getLocale() {
        return TURKISH_LOCALE;
    }
}
