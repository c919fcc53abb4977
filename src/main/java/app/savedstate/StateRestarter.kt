package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry

/**
 * Instances come only from Factory.create, since the constructor is private.
 */
class StateRestarter private constructor(private val owner: SavedStateOwner) {

    companion object Factory {
        @JvmStatic
        fun create(owner: SavedStateOwner): StateRestarter {
            return StateRestarter(owner)
        }
    }

    /**
     * Each restarter owns its own registry, and the getter below returns this same instance.
     */
    private val savedStateController: SavedStateRegistry = SavedStateRegistry()

    val savedStateRegistryController: SavedStateRegistry
        get() = savedStateController

    /**
     * Only performAttach sets this, and performRestore reads it so it attaches at most once on
     * that path.
     */
    private var isRestarted = false

    /**
     * Registers a [Recreator] on the owner's lifecycle and attaches the registry to it.
     * Only allowed while the owner is still [Lifecycle.State.INITIALIZED].
     */
    fun performAttach() {
        val lifecycle = owner.lifecycle
        check(lifecycle.b() == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        lifecycle.a(Recreator(owner))
        savedStateController.e(lifecycle)
        isRestarted = true
    }

    /**
     * Attaches first if [performAttach] has not run yet. Fails once the owner's lifecycle
     * has reached [Lifecycle.State.STARTED].
     *
     * @param savedState state to restore
     */
    fun performRestore(savedState: Bundle?) {
        // Attaching here means a restore without a prior attach still has to pass the INITIALIZED
        // check before the STARTED check.
        if (!isRestarted) {
            performAttach()
        }
        val lifecycle = owner.lifecycle
        check(!lifecycle.b().isAtLeast(Lifecycle.State.STARTED)) {
            "performRestore cannot be called when owner is ${lifecycle.b()}"
        }
        savedStateController.f(savedState)
    }

    /**
     * @param outBundle The Bundle to save state to.
     */
    fun performSave(outBundle: Bundle) {
        savedStateController.g(outBundle)
    }
}
