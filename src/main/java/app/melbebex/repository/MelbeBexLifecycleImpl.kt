package app.melbebex.repository

import app.melbebex.MelbeBexLifecycle

/**
 * My profile coupons cache the repositories are handed. My profile keeps its pages in its view
 * model, so there is nothing here to release.
 */
class MelbeBexLifecycleImpl : MelbeBexLifecycle {
    override fun onDestroy() = Unit
}
