/*
 * Describes an editor by id, name and image URL, and adds a mutable selection flag.
 */
package v5

data class EditorModelUIModel(
    val editorId: Int,
    val editorFullName: String? = "",
    val smallImageUrl: String? = "",
    var isSelected: Boolean = false
)
