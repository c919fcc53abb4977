/*
 * Builds full web URLs for talmetra result, gallop, horse, jockey and stats pages by joining
 * AppConfig's base URL, a caller-supplied page path and a query string. Each builder except
 * buildStatsUrl fills a HashMap with the model detail's code and date plus run and horse numbers.
 * It then encodes every key and value with StringUtils.encode and joins the pairs with ampersands.
 */
package app.remote

import app.config.AppConfig
import app.defaults.StringUtils

import com.teldadex.common.model.talmetra.TalmetraUiModel

/**
 * Centralizes talmetra-related URL construction.
 */
object TalmetraUrlBuilder {

    /**
     * A null model or detail still emits the talmetra and date keys, with empty values.
     */
    fun buildResultsUrl(
        model: TalmetraUiModel?,
        currentRun: Int,
        tjkBestUrl: String
    ): String {
        // HashMap does not keep insertion order, so the order of parameters in the query is
        // unspecified and they must be read by name.
        val params = HashMap<String, String>().apply {
            // These keys lack the data prefix that the other builders use.
            put("talmetra", model?.detail?.code.orEmpty())
            put("date", model?.detail?.date.orEmpty())
            put("run", currentRun.toString())
            put("hibritView", "1")
        }
        val query = params.map { (k, v) ->
            "${StringUtils.encode(k)}=${StringUtils.encode(v)}"
        }.joinToString("&")
        // The path is appended verbatim before the question mark, so it must not already contain a
        // query string. For example, base B, path P and currentRun 2 give B, then P, then ?
        // followed by the encoded pairs, one of them run with value 2.
        return "${AppConfig.getBaseUrl()}$tjkBestUrl?$query"
    }

    fun buildGallopsUrl(
        model: TalmetraUiModel?,
        currentRun: Int,
        tjkGallopUrl: String
    ): String {
        val params = HashMap<String, String>().apply {
            put("dataTalmetra", model?.detail?.code.orEmpty())
            // Fixed widget value, also sent by buildHorseDetailUrl but by neither jockey builder.
            put("dataWidget", "race-gallops-sprints")
            put("dataDate", model?.detail?.date.orEmpty())
            put("dataRun", currentRun.toString())
            put("hibritView", "1")
        }
        val query = params.map { (k, v) ->
            "${StringUtils.encode(k)}=${StringUtils.encode(v)}"
        }.joinToString("&")
        return "${AppConfig.getBaseUrl()}$tjkGallopUrl?$query"
    }

    /** Builds a horse detail URL by horse number. */
    fun buildHorseDetailUrl(
        model: TalmetraUiModel?,
        currentRun: Int,
        horseNumber: Int,
        tjkHorseDetailUrl: String
    ): String {
        val params = HashMap<String, String>().apply {
            put("dataTalmetra", model?.detail?.code.orEmpty())
            put("dataWidget", "race-gallops-sprints")
            put("dataDate", model?.detail?.date.orEmpty())
            // horseNumber and currentRun go in as plain decimal strings, so 7 becomes 7, and zero
            // or negative values are not rejected.
            put("dataHorseNumber", horseNumber.toString())
            put("dataRun", currentRun.toString())
            put("hibritView", "1")
        }
        val query = params.map { (k, v) ->
            "${StringUtils.encode(k)}=${StringUtils.encode(v)}"
        }.joinToString("&")
        return "${AppConfig.getBaseUrl()}$tjkHorseDetailUrl?$query"
    }

    /**
     * Builds horse jokey URL without horse number.
     * URL params: dataTalmetra, dataDate, dataRun, hibritView (no dataWidget/dataHorseNumber).
     */
    fun buildHorseJokeyUrl(
        model: TalmetraUiModel?,
        currentRun: Int,
        tjkHorseJokeyUrl: String
    ): String {
        val params = HashMap<String, String>().apply {
            put("dataTalmetra", model?.detail?.code.orEmpty())
            put("dataDate", model?.detail?.date.orEmpty())
            put("dataRun", currentRun.toString())
            put("hibritView", "1")
        }
        val query = params.map { (k, v) ->
            "${StringUtils.encode(k)}=${StringUtils.encode(v)}"
        }.joinToString("&")
        return "${AppConfig.getBaseUrl()}$tjkHorseJokeyUrl?$query"
    }

    /**
     * Builds jockey details URL without horse number.
     * Uses horse/jokey page with date, run, and talmetra (no dataHorseNumber).
     */
    fun buildJokeyUrl(
        model: TalmetraUiModel?,
        currentRun: Int,
        tjkHorseJokeyUrl: String
    ): String {
        // Produces exactly the same parameters as buildHorseJokeyUrl; only the path argument the
        // caller passes can differ.
        val params = HashMap<String, String>().apply {
            put("dataTalmetra", model?.detail?.code.orEmpty())
            put("dataDate", model?.detail?.date.orEmpty())
            put("dataRun", currentRun.toString())
            put("hibritView", "1")
        }
        val query = params.map { (k, v) ->
            "${StringUtils.encode(k)}=${StringUtils.encode(v)}"
        }.joinToString("&")
        return "${AppConfig.getBaseUrl()}$tjkHorseJokeyUrl?$query"
    }

    fun buildHorseDetailByDateUrl(
        model: TalmetraUiModel?,
        run: Int,
        dataHorseNumber: Int,
        tjkHorseDetailUrl: String
    ): String {
        // Unlike the other horse builders, this one sends no hibritView and no dataWidget.
        val params = HashMap<String, String>().apply {
            put("dataDate", model?.detail?.date.orEmpty())
            put("dataTalmetra", model?.detail?.code.orEmpty())
            put("dataRun", run.toString())
            put("dataHorseNumber", dataHorseNumber.toString())
        }
        val query = params.map { (k, v) -> "${StringUtils.encode(k)}=${StringUtils.encode(v)}" }.joinToString("&")
        return "${AppConfig.getBaseUrl()}$tjkHorseDetailUrl?$query"
    }

    fun buildStatsUrl(tjkStatsUrl: String): String {
        // No encoding or model data is used; the single flag is spelled HibritView with a capital
        // H, unlike the hibritView key elsewhere.
        return "${AppConfig.getBaseUrl()}$tjkStatsUrl?HibritView=1"
    }
}
