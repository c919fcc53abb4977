/*
 * Holds one click-stream event; action, label and extras may be null.
 */
package analytics.model

data class ClickStreamEventModel(
    val id: String,
    val startDate: String,
    val eventName: String,
    val action: String?,
    val label: String?,
    val extras: Map<String, String>?
)
