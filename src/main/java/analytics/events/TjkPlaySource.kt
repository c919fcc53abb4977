/*
 * Four play-source constants, each carrying a mutable string set at declaration.
 */
package analytics.events

enum class TjkPlaySource(var str: String) {
    TJK_PREPARED_COUPON("HazirKuponlar"),
    TJK_SAVED_PLAY("Kayıtlı_HemenOyna"),
    TJK_BULLETIN_PLAY("Bulten_HemenOyna"),
    TJK_SAVED_SHARED_PLAY("Kayıtlı_HemenOyna_Ortak6lı")
}
