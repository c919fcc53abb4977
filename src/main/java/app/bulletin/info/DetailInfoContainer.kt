/*
 * Results cell with a title, a value text, an enabled flag and an optional ButtonType item.
 */
package app.bulletin.info

import app.button.ButtonType

class DetailInfoContainer(
    val title: String,
    val value: String,
    val isEnabled: Boolean,
    val item: ButtonType?,
) : BaseInfoContainer()
