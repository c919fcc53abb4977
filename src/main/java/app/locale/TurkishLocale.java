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

    /** The same locale as a field, as Kotlin callers read it (TurkishLocale.locale). */
    public static final Locale locale = TURKISH_LOCALE;

    private TurkishLocale() {
        // Singleton pattern to ensure only one instance is used
    }

    /**
     * Retrieves the pre-configured Turkish locale.
     *
     * @return The Turkish [Locale] with country code "TR"
     */
    public static Locale getLocale() {
        return TURKISH_LOCALE;
    }
}
