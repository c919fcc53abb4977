package app.transaction;

/**
 * Transaction filters, each pairing a code string such as "3-2" with a Turkish display label; ALL
 * uses code "0". The entries list is built once at class load.
 */
public enum TransactionType {
    ALL("0", "Tümü"),
    HORSE_RACING_WIN("3-2", "At Yarışı Kazanç"),
    HORSE_RACING_PLAY("3-3", "At Yarışı Oynama"),
    HORSE_RACING_CANCEL("3-4", "At Yarışı İptal"),
    WITHDRAW("9-3", "Para Çekme"),
    DEPOSIT("5-2", "Para Yatırma");

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String transactionName;
    private final String transactionType;

    /**
     * The parameter order is code first, then label, which is the reverse of the field
     * declarations above.
     */
    TransactionType(String transactionType, String transactionName) {
        this.transactionType = transactionType;
        this.transactionName = transactionName;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final String getTransactionName() {
        return this.transactionName;
    }

    public final String getTransactionType() {
        return this.transactionType;
    }
}
