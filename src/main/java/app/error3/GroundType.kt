/*
 * Ground surfaces keyed by display text; lookup ignores case, so "kum" gives SAND and unmatched
 * text gives UNKNOWN, and toString returns the text.
 */
package app.error3

enum class GroundType(val type: String) {
    GRASS(type = "Çim"),
    SAND(type = "Kum"),
    SYNTHETIC(type = "Sentetik"),
    TAPETA(type = "Tapeta"),
    UNKNOWN(type = "-");

    companion object {
        fun findByType(type: String): GroundType {
            return GroundType.values().find { it.type.lowercase() == type.lowercase() } ?: UNKNOWN
        }
    }

    override fun toString(): String {
        return type
    }
}
