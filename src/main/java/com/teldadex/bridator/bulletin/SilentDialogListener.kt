package com.teldadex.bridator.bulletin

import com.teldadex.common.dialogs.DialogListener

/**
 * DialogListener with no overrides, so every callback keeps its default.
 */
private class SilentDialogListener : DialogListener
