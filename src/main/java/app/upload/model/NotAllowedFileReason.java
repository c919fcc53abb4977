/*
 * Enum of not-allowed-file reasons, each carrying the string resource ID that getValue returns.
 */
package app.upload.model;

import androidx.annotation.StringRes;

import com.teldadex.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NotAllowedFileReason {

    @StringRes
    NOT_ALLOWED_FILE_COUNT(R.string.not_allowed_file_count),
    @StringRes
    NOT_ALLOWED_FILE_ERROR(R.string.not_allowed_file_error),
    @StringRes
    NOT_ALLOWED_FILE_SIZE(R.string.not_allowed_file_size);

    /**
     * The string resource ID given to the constant, for example R.string.not_allowed_file_size for
     * NOT_ALLOWED_FILE_SIZE.
     */
    private final int value;

    public final int getValue() {
        return this.value;
    }
    @NotNull
    private static final EnumEntries<NotAllowedFileReason> entries;

    NotAllowedFileReason(@StringRes int value) {
        this.value = value;
    }

    static {
        // Built once at class initialisation from values(), so every getEntries call returns the
        // same list, in declaration order.
        entries = (EnumEntries) (EnumEntriesKt.enumEntries(values()));
    }
    @NotNull
    public static EnumEntries<NotAllowedFileReason> getEntries() {
        return entries;
    }
}
