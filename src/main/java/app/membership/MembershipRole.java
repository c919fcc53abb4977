package app.membership;

/**
 * Membership roles with int codes, MEMBER 1 and EDITOR 2. The entries list is built once at class
 * load.
 */
public enum MembershipRole {
    MEMBER(1),
    EDITOR(2);

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int value;

    MembershipRole(int value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
