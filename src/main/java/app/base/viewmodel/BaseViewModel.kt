/*
 * Gives view models one shared CompositeDisposable: subclasses register Rx subscriptions through
 * addDisposable, and all of them are cleared when the framework calls onCleared.
 */
package app.base.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

open class BaseViewModel : ViewModel() {
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        Timber.d("onCleared ${this.javaClass.name}")
        disposables.clear()
    }

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun clearBulletinInfo() = disposables
}
