/*
 * Maps raw course surface strings to a fixed set of enum entries and gives each entry a display
 * name and a header color. Raw strings come in through fromValue, which compares them against
 * every entry's four stored spellings. The resulting entry then answers getCourseTypeName,
 * getCourseHeaderColor and the is- checks from its own identity alone, with no shared state.
 */
package com.teldadex.bulletin.data.model

import resources.Colors

/**
 * Each entry stores four accepted spellings for parsing. Display text does not come from them; it
 * comes from getCourseTypeName.
 */
enum class CourseType(
    val courseTypeValue: String,
    val courseTypeValue2: String,
    val courseTypeValue3: String,
    val courseTypeValue4: String
) {
    UNKNOWN(
        courseTypeValue = "",
        courseTypeValue2 = "",
        courseTypeValue3 = "",
        courseTypeValue4 = ""
    ),
    GRASS(
        courseTypeValue = "grass",
        courseTypeValue2 = "Çim",
        courseTypeValue3 = "çim",
        courseTypeValue4 = "C"
    ),
    SAND(
        courseTypeValue = "dirt",
        courseTypeValue2 = "Kum",
        courseTypeValue3 = "kum",
        courseTypeValue4 = "K"
    ),
    SYNTHETIC(
        courseTypeValue = "synthetic",
        courseTypeValue2 = "Sentetik",
        courseTypeValue3 = "sentetik",
        courseTypeValue4 = "S"
    ),
    TAPETA(
        courseTypeValue = "TAPETA",
        courseTypeValue2 = "Tapeta",
        courseTypeValue3= "tapeta",
        courseTypeValue4 = "T"
    );

    fun getCourseTypeName(): String {
        return when (this) {
            UNKNOWN -> ""
            GRASS -> "Çim"
            SAND -> "Kum"
            SYNTHETIC -> "Sentetik"
            TAPETA -> "TAPETA"
        }
    }

    /**
     * UNKNOWN has no branch of its own, so it reaches else and gets white. Any entry added without
     * its own branch would get white too.
     */
    fun getCourseHeaderColor() : Int {
        return when (this) {
            GRASS -> Colors.clr_beffa6
            SAND -> Colors.clr_F6EABD
            SYNTHETIC -> Colors.clr_FFCC80
            TAPETA -> Colors.clr_E0E0E0
            else -> Colors.white
        }
    }
    
    fun isGrass(): Boolean = this == GRASS
    
    /**
     * SAND is the entry whose first spelling is "dirt", so this is the SAND check.
     */
    fun isDirt(): Boolean = this == SAND
    
    fun isSynthetic(): Boolean = this == SYNTHETIC
    
    fun isTapeta(): Boolean = this == TAPETA

    companion object {
        
        // Any of the four spellings of a type matches it; anything else is UNKNOWN.
        fun fromValue(value: String?): CourseType {
            // Matching is exact string equality, so case matters: "Grass" matches no spelling and
            // yields UNKNOWN, while "K" yields SAND. Null also falls through to UNKNOWN.
            return when (value) {
                GRASS.courseTypeValue -> GRASS
                GRASS.courseTypeValue2 -> GRASS
                GRASS.courseTypeValue3 -> GRASS
                GRASS.courseTypeValue4 -> GRASS
                SAND.courseTypeValue -> SAND
                SAND.courseTypeValue2 -> SAND
                SAND.courseTypeValue3 -> SAND
                SAND.courseTypeValue4 -> SAND
                SYNTHETIC.courseTypeValue -> SYNTHETIC
                SYNTHETIC.courseTypeValue2 -> SYNTHETIC
                SYNTHETIC.courseTypeValue3 -> SYNTHETIC
                SYNTHETIC.courseTypeValue4 -> SYNTHETIC
                TAPETA.courseTypeValue -> TAPETA
                TAPETA.courseTypeValue2 -> TAPETA
                TAPETA.courseTypeValue3 -> TAPETA
                TAPETA.courseTypeValue4 -> TAPETA
                else -> UNKNOWN
            }
        }
    }
}
