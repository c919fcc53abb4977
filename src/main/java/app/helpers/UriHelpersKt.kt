/*
 * Turns incoming links into app navigation targets. resolveSection maps a URI's host and path to a
 * RedirectionTarget value, a value plus path, or the host itself. toAppDeepLink rewrites links on
 * the site's own domain into the app scheme, with the first path segment becoming the host.
 * getQueryParameterMap flattens query parameters into a map, and the two named wrappers delegate
 * to toAppDeepLink.
 */
@file:JvmName("UriHelpersKt")

package app.helpers

import android.net.Uri
import app.config2.RedirectionTarget
import app.defaults.hasEntries
import app.defaults.hasItems
import app.defaults.hasValue
import app.defaults.toArrayList
import app.defaults.unboxOrFalse

fun Uri.resolveSection(): String? {
    val excludeLinks = listOf(
        "uyelik",
        "hesabim",
        "kuponlarim",
        "birlikte-kazan"
    )

    // When hasValue rejects the host, the host is returned as it is.
    if (hasValue(host)) {
        // Hedef sayfa kendi sitemizde mi değil mi
        if (host?.contains("betportal.example", ignoreCase = true) == true) {
            // The first value, in declaration order, whose text occurs anywhere in the path wins,
            // so a short value can shadow a longer one declared later.
            RedirectionTarget.values().forEach {
                if (path?.contains(it.value, ignoreCase = true) == true) {
                    return it.value // Hedef sayfa sitemizdeyse bu sayfayı döndürüyoruz.
                }
            }
            return RedirectionTarget.OUTSIDE.value // Hedef sayfa sitemizde ama eşleşen bir bölüm yok, OUTSIDE döndürülüyor.
        } else if (excludeLinks.contains(host)) {
            //Hedef sayfa sitemizde değilse, uygulamada olan başka bir sayfa mı diye kontrol ediyoruz.
            RedirectionTarget.values().forEach {
                // The first three checks ignore the loop variable, so if any of them holds it
                // returns on the first pass. For example, host "hesabim" with path "/para-yatirma"
                // yields DEPOSIT. An excluded host that matches nothing falls through to the final
                // return of the host.
                if (path == "/${RedirectionTarget.PROMOTIONS.value}") {
                    return RedirectionTarget.PROMOTIONS.value
                }
                if (host.equals("hesabim", ignoreCase = false)) {
                    // Tested before the exact "/para-yatirma" check, so the bank-specific page is
                    // recognised by containment first.
                    if (path?.contains("/para-yatirma/bankalara-gore").unboxOrFalse()) {
                        return RedirectionTarget.DEPOSIT_WITH_BANK_ID.value
                    }
                }
                if (host.equals("hesabim") && path.equals("/para-yatirma")) {
                    return RedirectionTarget.DEPOSIT.value
                }
                if (path?.contains(it.value, ignoreCase = true) == true) {
                    return it.value
                }
            }
        } else {
            //Hedef sayfa sitemizde değilse, uygulamada olan başka bir sayfa mı diye kontrol ediyoruz.
            return when {
                // Host "kampanyalar" with path "/yaz" yields the CAMPAIGNS value followed by
                // "/yaz"; with no path, only the value.
                host?.equals("kampanyalar", ignoreCase = true) == true ->
                    RedirectionTarget.CAMPAIGNS.value + if (hasValue(path)) path else ""

                host?.equals("promosyonlar", ignoreCase = true) == true ->
                    RedirectionTarget.QR_PROMOTIONS_ROOT.value + if (hasValue(path)) path else ""

                host?.equals("ganyan-kulubu", ignoreCase = true) == true ->
                    RedirectionTarget.BET_BUDDY_SHARING.value + if (hasValue(path)) path else ""

                host?.equals("sanal-bahis", ignoreCase = true).unboxOrFalse() ->
                    RedirectionTarget.VIRTUAL_BETTING.value + if (hasValue(path)) path else ""

                else -> host
            }
        }
    }
    return host
}

fun Uri?.toAppDeepLink(): Uri? {
    if (this == null) return null

    return if (host?.contains("betportal.example", ignoreCase = true).unboxOrFalse()) {
        Uri.Builder().apply {
            this.scheme("betportal")

            val segments = pathSegments
            if (segments.hasItems()) {
                for (i in segments.indices) {
                    if (i == 0) {
                        authority(segments[i])
                    } else {
                        appendPath(segments[i])
                    }
                }
            }

            // Parameter names are unique, and getQueryParameter returns the first value, so a
            // repeated key keeps only its first value.
            val queryParams = queryParameterNames.toArrayList()
            if (queryParams.hasEntries()) {
                queryParams.forEach {
                    appendQueryParameter(it, getQueryParameter(it))
                }
            }
        }.build()
    } else {
        this
    }
}

/**
 * Names for which getQueryParameter returns null are skipped, and a repeated name maps to its
 * first value only.
 */
fun Uri.getQueryParameterMap(): HashMap<String, String> {
    val paramList = queryParameterNames.toArrayList()
    val map = HashMap<String, String>()
    if (paramList.hasEntries()) {
        paramList.forEach { name ->
            getQueryParameter(name)?.let { value ->
                map[name] = value
            }
        }
    }

    return map
}

fun Uri?.toTeldadexDeepLink(): Uri? = toAppDeepLink()

fun Uri?.toAtyarisiDeepLink(): Uri? = toAppDeepLink()
