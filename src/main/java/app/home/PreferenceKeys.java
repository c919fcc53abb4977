package app.home;

public final class PreferenceKeys {

    public static final PreferenceKeys INSTANCE = new PreferenceKeys();
    /**
     * Stored preference key name; changing it orphans values already saved under the old key.
     */
    private static final String tallaTixKey = "isMemberCameWithTallaTixLink";

    private PreferenceKeys() {
    }

    public final String getTallaTixKey() {
        return tallaTixKey;
    }

}
