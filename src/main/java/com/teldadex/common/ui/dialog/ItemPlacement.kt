/*
 * Lists two placements relative to an item: below it or on it.
 */
package com.teldadex.common.ui.dialog

enum class ItemPlacement {
    BELOW_ITEM, ON_ITEM
}
