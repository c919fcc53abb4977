/*
 * Relays the start, stop and pause callbacks of the lifecycle this observer is attached to out to
 * registered listeners, and turns CouponStore on or off with foreground and background. Each
 * listener is itself a LifecycleOwner. Registering it attaches a per-listener observer that holds
 * the same list instance, so when that listener's own lifecycle is destroyed it is taken out of
 * the shared list and the observer detaches itself.
 */
package com.teldadex.common.observer.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.teldadex.api.core.utils.CouponStore
import timber.log.Timber
import java.lang.ref.WeakReference

class AppLifecycleListener : DefaultLifecycleObserver {

    private val appStateListeners = arrayListOf<AppStateListener>()
    private val pauseListeners = arrayListOf<PauseListener>()

    fun <T> addAppStateListener(listener: T) where T : LifecycleOwner, T : AppStateListener {
        // The observer gets this list by reference, so its removal in onDestroy shrinks the same
        // list that onStart, onStop and onPause walk.
        listener.lifecycle.addObserver(AppLifecycleObserver(listener, appStateListeners))
        appStateListeners.add(listener)
    }

    fun <T> addPauseListener(listener: T) where T : LifecycleOwner, T : PauseListener {
        listener.lifecycle.addObserver(AppLifecycleObserver2(listener, pauseListeners))
        pauseListeners.add(listener)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        pauseListeners.forEach { listener ->
            if (WeakReference(listener).get() != null) {
                listener.onPause2()
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Going to background disables the store and stamps the current time; onStart re-enables
        // it and resets the time to 0.
        CouponStore.enabled = false
        CouponStore.setStartTime(System.currentTimeMillis())

        appStateListeners.forEach { listener ->
            if (WeakReference(listener).get() != null) listener.onBackground()
        }
        Timber.d("App is in background")
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        CouponStore.enabled = true
        CouponStore.setStartTime(0L)

        appStateListeners.forEach { listener ->
            if (WeakReference(listener).get() != null) listener.onForeground()
        }
        Timber.d("App is in foreground")
    }

    /**
     * Keeps the registered listener in owner so onDestroy removes exactly that entry; this.owner
     * refers to the field, not to the onDestroy parameter.
     */
    class AppLifecycleObserver<T>(listener: T, private val listeners: ArrayList<AppStateListener>) : DefaultLifecycleObserver
                where T : LifecycleOwner, T : AppStateListener {

        private var owner: T = listener

        override fun onDestroy(owner: LifecycleOwner) {
            listeners.remove(this.owner)
            this.owner.lifecycle.removeObserver(this)
        }
    }

    /**
     * Same cleanup as AppLifecycleObserver, but for the pause list.
     */
    class AppLifecycleObserver2<T>(listener: T, private val listeners: ArrayList<PauseListener>) : DefaultLifecycleObserver
            where T : LifecycleOwner, T : PauseListener {

        private var owner: T = listener

        override fun onDestroy(owner: LifecycleOwner) {
            listeners.remove(this.owner)
            this.owner.lifecycle.removeObserver(this)
        }
    }

    interface AppStateListener {
        fun onForeground()
        fun onBackground()
    }

    interface PauseListener {
        /**
         * Called from the outer onPause for each registered pause listener.
         */
        fun onPause2()
    }
}
