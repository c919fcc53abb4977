/*
 * Calls the callback only when getContentIfNotHandledFor, given this observer's ownerId, returns
 * non-null.
 */
package app.ext

import androidx.lifecycle.Observer

class IdEventObserver<T>(
		private val onEventUnhandledContent: (T) -> Unit,
		private val ownerId: Int,
	) : Observer<SingleEvent<T>> {

		override fun onChanged(value: SingleEvent<T>) {
			value.getContentIfNotHandledFor(ownerId)?.let(onEventUnhandledContent)
		}

}
