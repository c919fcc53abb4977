package deeplink

/**
 * The query of the link the app was last opened with, kept for the screens that act on it later:
 * the sign-up form takes the recommending member's token ("bft") from it.
 */
class DeeplinkQueryRepository {

    private var query: Map<String, String> = emptyMap()

    fun storeQuery(query: Map<String, String>?) {
        this.query = HashMap(query.orEmpty())
    }

    fun getRecommendToken(): String? = query["bft"]

    fun clear() {
        query = emptyMap()
    }
}
