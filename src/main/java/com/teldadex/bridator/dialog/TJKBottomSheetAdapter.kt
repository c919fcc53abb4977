package com.teldadex.bridator.dialog

import app.callbacks.ListCallback

/**
 * A bottom sheet's list adapter that takes the rows the race detail builder makes.
 */
interface TJKBottomSheetAdapter : ListCallback
