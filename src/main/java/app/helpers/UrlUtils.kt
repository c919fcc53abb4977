/*
 * Reports whether a URL's host falls under a given domain, optionally requiring the https scheme.
 * Any parse failure, missing host or IDN conversion error gives false instead of throwing.
 */
package app.helpers

import android.net.Uri

import java.net.IDN

fun String.matchesDomain(domain: String, isHttps: Boolean): Boolean {
    val urlDomain = try {
        val uri = Uri.parse(this)

        if (isHttps) {
            if (uri.scheme?.lowercase() != "https") return false
        }

        // The host is trimmed of trailing dots, lowercased and converted to ASCII. The domain
        // argument is compared exactly as given, so it must already be lowercase ASCII.
        val parsedUrlDomain = uri.host?.trimEnd('.')?.lowercase() ?: return false
        IDN.toASCII(parsedUrlDomain)
    } catch (e: Exception) {
        return false
    }
    // With domain "example.com", the hosts "example.com" and "a.example.com" match but
    // "badexample.com" does not. With ".example.com", only subdomains match.
    val matchesDomain = if (domain.startsWith(".")) {
        urlDomain.endsWith(domain)
    } else {
        urlDomain == domain || urlDomain.endsWith(".$domain")
    }

    return matchesDomain
}
