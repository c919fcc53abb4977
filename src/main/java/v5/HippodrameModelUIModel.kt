/*
 * Pairs a program id and a name with a mutable flag that marks selection.
 */
package v5

data class HippodrameModelUIModel(
    val programId: Int,
    val name: String?,
    var isSelected: Boolean
)
