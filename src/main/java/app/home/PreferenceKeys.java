/*
 * Singleton that exposes two shared-preference key strings through getters; the private
 * constructor leaves INSTANCE as the only object.
 */
package app.home;

public final class PreferenceKeys {

    public static final PreferenceKeys INSTANCE = new PreferenceKeys();
    private static final String tallaTixKey = "isMemberCameWithTallaTixLink";
    private static final String refreshMemberInfoKey = "refreshMemberInfo";

    private PreferenceKeys() {
    }

    public final String getTallaTixKey() {
        return tallaTixKey;
    }

    public final String getRefreshMemberInfoKey() {
        return refreshMemberInfoKey;
    }

}
