package app.analytics

/** The monitoring token source under the name the main screen injects it by. */
typealias AnalyticsKeyRepository = monitoring.TokenProvider
