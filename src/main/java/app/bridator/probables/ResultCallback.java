package app.bridator.probables;

/**
 * Delivers a result identified by a DialogTags value.
 */
public interface ResultCallback {
    void onResult(DialogTags tag);
}
