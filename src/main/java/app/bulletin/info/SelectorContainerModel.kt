/*
 * Fixed texts for a selector row and its right-hand title and value.
 */
package app.bulletin.info

class SelectorContainerModel(
    val selectorTitle: String,
    val value: String,
    val rightSectionTitle: String,
    val rightSectionValue: String,
) : BaseInfoContainer()
