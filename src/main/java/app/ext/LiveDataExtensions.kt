/*
 * Shorthands that attach plain or SingleEvent observers to LiveData and re-emit or wrap values.
 * Fragment observers bind to viewLifecycleOwner, activity ones to the activity; a null LiveData is
 * skipped.
 */
package app.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

fun <T> AppCompatActivity.observeActivity(data: LiveData<T>?, body: (T) -> Unit) {
	data?.observe(this, Observer(body))
}

fun <T> Fragment.observeFragment(data: LiveData<T>?, body: (T) -> Unit) {
	data?.observe(viewLifecycleOwner, Observer(body))
}

fun <T> AppCompatActivity.observeActivityEvent(data: LiveData<SingleEvent<T>>?, body: (T) -> Unit) {
	data?.observe(this, EventObserver(body))
}

fun <T> Fragment.observeFragmentEvent(data: LiveData<SingleEvent<T>>?, body: (T) -> Unit) {
	data?.observe(viewLifecycleOwner, EventObserver(body))
}

fun <T> MutableLiveData<T>.refreshValue() {
	// Sets the current value again so observers are notified; setValue needs the main thread,
	// postRefresh posts instead.
	setValue(getValue())
}

@Suppress("UNCHECKED_CAST")
fun SharedViewModel<*>.setEventValue(value: Any?) {
	(this as MutableLiveData<Any?>).setValue(SingleEvent(value))
}

fun <T> Fragment.observeEventForFragment(data: LiveData<SingleEvent<T>>?, body: (T) -> Unit) {
	// The fragment's hashCode is the owner id given to IdEventObserver.
	data?.observe(viewLifecycleOwner, IdEventObserver(body, hashCode()))
}

fun <T> MutableLiveData<T>.postRefresh() {
	postValue(getValue())
}
