/*
 * Input filter that keeps an edit only when the inserted text on its own matches the whole
 * pattern; otherwise the insertion is dropped.
 */
package app.util2;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexInputFilter implements InputFilter {

    private static final String TAG = "r8.m";

    private final Pattern mPattern;

    public RegexInputFilter(String regex) {
        this(Pattern.compile(regex));
    }

    public RegexInputFilter(Pattern pattern) {
        if (pattern == null) {
            throw new IllegalArgumentException(TAG + " requires a regex.");
        }

        mPattern = pattern;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only the inserted slice is tested, not the resulting field content. matches() needs the
        // entire slice to fit. Returning "" discards it, and returning null keeps it as typed.
        Matcher matcher = mPattern.matcher(source.subSequence(start, end));

        if (!matcher.matches()) {
            return "";
        }

        return null;
    }
}
