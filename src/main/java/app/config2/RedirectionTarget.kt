/*
 * Maps each redirection target the app can open to a path fragment and to whether a signed-in user
 * is needed. requiresLogin decides this for a whole redirection string by searching it for the
 * fragments. Matching is by substring, so one command can match several entries at once, for
 * example a longer deposit path that also contains the shorter deposit fragments.
 */
package app.config2

/**
 * isLoginRequired marks targets that need a signed-in user; value is the fragment that
 * requiresLogin looks for inside a command.
 */
enum class RedirectionTarget constructor(val isLoginRequired: Boolean, val value: String) {
    OUTSIDE(false, "outside"),
    DEPOSIT(true, "hesabim/para-yatirma"),
    DEPOSIT_WITH_BANK_ID(true, "hesabim/para-yatirma/bankalara-gore"),
    DEPOSIT_WITHOUT_LOGIN(false, "para-yatirma"),
    WINNER_COUPON(true, "tjk-at-yarisi-kazanan-kupon"),
    SHARED_WINNER_COUPON(true, "tjk-at-yarisi-ortak-kazanan-kupon"),
    COUPONS(false, "tjk-at-yarisi-kuponlarim"),
    MAIN_PAGE(false, "anasayfa"),
    CAMPAIGNS(false, "kampanyalar"),
    HELP(false, "yardim"),
    BULLETIN(false, "tjk-at-yarisi-bulteni"),
    PROGRAM(false, "tjk-at-yarisi-programi"),
    STATISTICS(false, "tjk-at-yarisi-istatistikler"),
    TJK_TV(false, "tjk-tv"),
    TJK_TV_ABROAD(false, "tjk-tv-yurtdisi"),
    TJK_EDITOR_TV(false, "atyarisicom-tv"),
    PROBABLES_AGF(false, "tjk-at-yarisi-muhtemel-agf"),
    AGF(false, "agf"),
    PROBABLES(false, "probables"),
    RESULTS(false, "tjk-at-yarisi-sonuclari"),
    EDITOR_COMMENTS(false, "tjk-at-yarisi-tahminleri"),
    EDITOR_PREPARED_COUPONS(false, "tjk-at-yarisi-editor-hazir-kuponlar"),
    LOGIN(false, "giris"),
    SIGN_UP(false, "uye-ol"),
    FORGOT_PASSWORD(false, "sifremi-unuttum"),
    SAVED_COUPON(true, "kayitli-kuponlarim"),
    WAITING_COUPON(true, "at-yarisi/bekleyen-kuponlarim"),
    LOST_COUPON(true, "at-yarisi/kaybeden-kuponlarim"),
    WIN_COUPON(true, "at-yarisi/kazanan-kuponlarim"),
    RESERVED_COUPON(true, "at-yarisi/rezerve-kuponlarim"),
    SETTING(true, "ayarlarim"),
    BANK_INFO(true, "banka-hesaplarim"),
    PERSONAL_INFO(true, "bilgilerim"),
    ACCOUNT_ACTIVITIES(true, "hesap-hareketleri"),
    MESSAGE(true, "mesajlarim"),
    WRITE_MESSAGE(true, "mesaj-yaz"),
    WITHDRAW(true, "para-cekme"),
    PROMOTIONS(true, "promosyon-girisi"),
    WITHDRAW_REQUEST(true, "para-taleplerim"),
    TJK_ANNOUNCEMENTS(true,"at-yarisi-duyurulari"),
    SHARED_COUPONS(false,"tjk-at-yarisi-ortak-altili"),
    RECOMMEND_FRIEND(true, "birlikte-kazan"),
    INTERNAL_BULLETIN_REDIRECTION(false, "internal_bulletin_specific_running"),
    DAILY_INFO(false, "tjk-at-yarisi-gunluk-bilgiler"),
    PUBLIC_SHARED_COUPON_DETAIL(false, "at-yarisi/kupon-detay"),
    VIRTUAL_BETTING(true, "sanal-bahis"),
    GAME_OF_CHANCE(false, "sans-oyunlari"),
    MHM_MESSAGE_DETAIL(true, "MHMMessage"),
    QR_PROMOTIONS_ROOT(false,"promosyonlar"),
    BET_BUDDY_SHARING(true,"ganyan-kulubu"),
    FIXED_ODD_BET_BULLETIN(false,"tjk-sabit-ihtimalli"),
    NUMERICAL_GAMES(false,"sayisal-oyunlar"),
    KAZI_KAZAN(false,"mp-kazi-kazan")
    ;


    companion object {
        /**
         * Returns true as soon as any login-requiring entry's value occurs in the command, so
         * entry order does not change the result. Example: "hesabim/para-yatirma/bankalara-gore"
         * contains "para-yatirma" (no login) and also "hesabim/para-yatirma" (login), so it
         * returns true. Plain "para-yatirma" matches only the login-free entry and returns false.
         * An empty command matches no value and returns false.
         */
        fun requiresLogin(redirectionCommand: String) : Boolean {
            for (item in values()) {
                // contains is case-sensitive, so "MHMMessage" matches only with that exact casing.
                if (redirectionCommand.contains(item.value) && item.isLoginRequired) {
                    return true
                }
            }
            return false
        }
    }
}
