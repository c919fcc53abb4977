/*
 * Calls the callback with the event's content only when getContentIfNotHandled returns non-null.
 */
package app.ext

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<SingleEvent<T>> {

	override fun onChanged(value: SingleEvent<T>) {
		value.getContentIfNotHandled()?.let(onEventUnhandledContent)
	}

}
