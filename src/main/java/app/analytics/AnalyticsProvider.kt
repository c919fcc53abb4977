package app.analytics

/** The keys the analytics SDKs start with and the build type they report under. */
interface AnalyticsProvider {
    val adjustToken: String
    val newRelicKey: String
    val buildType: String
}
