package com.teldadex.common.ui.base

import androidx.fragment.app.Fragment

/**
 * Base of the member's information screens (security and password info). Their generated bases
 * inject the screen's fields in inject(), which they call on attach.
 */
abstract class BaseInfoFragment : Fragment() {

    protected open fun inject() {}
}
