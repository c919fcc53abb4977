package app.logging;

import android.util.Log;

import com.google.android.gms.common.internal.GmsLogger;

import java.util.Locale;

public class TaggedLogger {
	/**
	 * Lowest log level enabled for the tag.
	 */
	private final int level;

	private final String prefix;
	private final String tag;
	private final GmsLogger tagLogger;

	/**
	 * Creates the TaggedLogger.
	 *
	 * @param tag  A tag to identify which component it is.
	 * @param subTypes Optional sub-tag elements that will be prefixed to the individual log messages.
	 */
	public TaggedLogger(String tag, String... subTypes) {
		// Subtypes {"a","b"} give the prefix "[a,b] ". No subtypes give an empty prefix.
		int typeLen = subTypes.length;
		if (typeLen == 0) {
			this.prefix = "";
		} else {
			StringBuilder p = new StringBuilder();
			p.append('[');
			for (int i = 0; i < typeLen; ++i) {
				String type = subTypes[i];
				if (p.length() > 1) {
					p.append(",");
				}
				p.append(type);
			}
			p.append("] ");
			this.prefix = p.toString();
		}
		this.tag = tag;
		this.tagLogger = new GmsLogger(this.tag);

		// Scans VERBOSE (2) through ASSERT (7) and keeps the lowest loggable level. If none
		// qualifies, level ends at 8 and isLoggable rejects every standard level.
		int level = 2;
		for (; level <= 7; ++level) {
			if (Log.isLoggable(this.tag, level)) {
				break;
			}
		}
		this.level = level;
	}

	public void debug(String message, Object... args) {
		if(isLoggable(Log.DEBUG)) {
			Log.d(tag, format(message, args));
		}
	}

	/**
	 * Logs unconditionally, without the level check that debug applies.
	 */
	public void error(String message, Object... args) {
		Log.e(tag, format(message, args));
	}

	/**
	 * Format the string using {@link String#format(String, Object...)} and prefix with sub-tags.
	 */
	protected String format(String message, Object... args) {
		if (args != null && args.length > 0) {
			// Locale.US keeps numbers independent of the device locale. Without args the message
			// is used raw, so a stray % cannot throw.
			message = String.format(Locale.US, message, args);
		}
		return prefix.concat(message);
	}

	/**
	 * True if the log level is at least as high as {@code level}.
	 *
	 * @param level A Log level like Log.VERBOSE, Log.DEBUG, ...
	 */
	public boolean isLoggable(int level) {
		return this.level <= level;
	}
}
