/*
 * Lists two anchor kinds: the center of the screen, or undefined.
 */
package com.teldadex.common.ui.dialog

enum class AnchorType {
    CENTER_OF_THE_SCREEN, UNDEFINED
}
