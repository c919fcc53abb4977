/*
 * Fragment helpers for lifecycle checks, coroutine launching tied to the lifecycle, dialog child
 * detection and fluent arguments. isUnavailable treats a detached fragment or a finishing activity
 * as unusable, and isResumed builds on it. launchWhenStarted funnels into launchWhenState.
 */
package app.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * True only if a child is a DialogFragment; other children are ignored.
 */
fun Fragment.hasChildFragments(): Boolean {
	val list = childFragmentManager.fragments
	val filteredList = list.filterIsInstance<androidx.fragment.app.DialogFragment>()
	return filteredList.isNotEmpty()
}

val Fragment.isUnavailable: Boolean
	get() = try {
		// These throw IllegalStateException when not attached, which the catch turns into true.
		requireContext()
		parentFragmentManager
		activity == null || activity?.isFinishing == true || activity?.isDestroyed == true || !isAdded || isDetached
	} catch (e: IllegalStateException) {
		true
	}

val Fragment.isResumed: Boolean
	get() = !isUnavailable && viewLifecycleOwner.lifecycle.currentState.isAtLeast(
			Lifecycle.State.RESUMED)

fun Fragment.launchWhenState(state: Lifecycle.State, dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit) {
	lifecycleScope.launch(dispatcher) {
		// block restarts each time the lifecycle reaches state and is cancelled when it drops
		// below.
		repeatOnLifecycle(state) {
			block()
		}
	}
}

fun Fragment.launchWhenStarted(
	dispatcher: CoroutineDispatcher = Dispatchers.Main,
	block: suspend CoroutineScope.() -> Unit = {},
) {
	launchWhenState(Lifecycle.State.STARTED, dispatcher) {
		block()
	}
}

fun androidx.fragment.app.DialogFragment.addFragment(fragmentManager: FragmentManager, tag: String) {
	fragmentManager.beginTransaction().apply {
		add(this@addFragment, tag)
		// Commits even after state is saved, so the add can be lost on restore.
		commitAllowingStateLoss()
	}
}

fun Fragment.withArguments(bundle: Bundle): Fragment {
	arguments = bundle
	return this
}
