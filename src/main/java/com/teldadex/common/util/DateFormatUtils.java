/*
 * Formats and converts date values for display. It reverses dot-separated server dates, formats
 * Date and millisecond values, and measures elapsed time between two instants. The two public
 * static SimpleDateFormat fields are shared. Each is created on the first call that needs it and
 * reused after that, so the pattern and locale passed to the first parseAndFormat call fix
 * displayFormat for all later calls.
 */
package com.teldadex.common.util;

import app.locale.TurkishLocale;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateFormatUtils {
    private final static TimeZone istanbulTimeZone =
            TimeZone.getTimeZone("Europe/Istanbul");
    public static SimpleDateFormat displayFormat;
    public static SimpleDateFormat dateTimeFormat;

    public static String formatMillis(SimpleDateFormat format, long millis) {
        return format.format(millis);
    }

    /**
     * Subtracts the start instant's epoch milliseconds from endTime, which must also be in
     * milliseconds, and converts the difference; for example, start 1000 and end 61000 in MINUTES
     * gives 1, because TimeUnit.convert truncates.
     */
    public static long elapsedIn(Date startTime, long endTime, TimeUnit timeUnit) {
        return timeUnit.convert((endTime - startTime.getTime()), TimeUnit.MILLISECONDS);
    }

    /**
     * Reverses the first three dot-separated parts, so "a.b.c" becomes "c.b.a" and any fourth part
     * is dropped. With fewer than three parts, or with null input, the exception is caught and the
     * input is returned unchanged.
     */
    public static String toDisplayDate(String serverDateString) {
        try {
            String[] split = serverDateString.split("\\.");
            serverDateString = split[2] + "." + split[1] + "." + split[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serverDateString;
    }

    /**
     * A null date yields an empty string; otherwise the shared "dd.MM.yyyy / HH:mm" formatter is
     * used.
     */
    public static String formatDateTime(Date date) {
        if (date != null) {
            ensureDateTimeFormat();
            return dateTimeFormat.format(date);
        }
        return "";
    }

    public static String parseAndFormat(String serverDate,
                                        String serverFormat,
                                        String displayFormat,
                                        Locale uiLocale) {
        // Parsing uses a fresh formatter built from serverFormat; an unparseable string is logged
        // and the method returns "".
        DateFormat format = new SimpleDateFormat(serverFormat, uiLocale);
        try {
            Date date = format.parse(serverDate);
            if (date != null) {
                ensureDisplayFormat(displayFormat, uiLocale);
                // Qualified with the class name because the displayFormat parameter shadows the
                // static field of the same name.
                return DateFormatUtils.displayFormat.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    private static void ensureDisplayFormat(String format, Locale uiLocale) {
        if (displayFormat == null)
            displayFormat = new SimpleDateFormat(format, uiLocale);
    }

    private static void ensureDateTimeFormat() {
        if (dateTimeFormat == null) {
            dateTimeFormat = new SimpleDateFormat("dd.MM.yyyy / HH:mm", TurkishLocale.INSTANCE.getLocale());
        }
    }
}
