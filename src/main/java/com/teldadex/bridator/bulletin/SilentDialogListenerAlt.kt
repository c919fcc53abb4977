package com.teldadex.bridator.bulletin

import com.teldadex.common.dialogs.DialogListener

/**
 * Also a DialogListener that overrides nothing and uses only defaults.
 */
private class SilentDialogListenerAlt : DialogListener
