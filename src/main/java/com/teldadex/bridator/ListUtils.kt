/*
 * Returns true when every element is a TjkStamblemateModel, including for an empty list.
 */
package com.teldadex.bridator

import app.button.TjkStamblemateModel

fun ArrayList<*>.containsOnlyPlaceholders(): Boolean {
    return all {
        (it is TjkStamblemateModel)
    }
}
