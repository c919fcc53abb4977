package app.melbebex.repository

import app.melbebex.MelbeBexDisposable

/**
 * The user profile coupons cache the repositories are handed. The profile screen keeps its pages
 * in its view model, so there is nothing here to release.
 */
class MelbeBexDisposableImpl : MelbeBexDisposable {
    override fun dispose() = Unit
}
