/*
 * Carries the category of one section-header row in the showcase list.
 */
package melbebex.showcase

data class MelbeBexShowcaseTitleDTO(
    val type: ShowcaseCategory
)
