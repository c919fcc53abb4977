/*
 * Title and text for a simple row; the text is fixed after construction.
 */
package app.bulletin.info

class SimpleInfo(
    value: String,
    val title: String,
    val tag: String = BadgeType.DEFAULT.tag
) : BaseInfoContainer() {
    var value: String = value
        private set
}
