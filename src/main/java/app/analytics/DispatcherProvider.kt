package app.analytics

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the view models and repositories run on: IO for calls and storage,
 * Main for the views, Default for background computation. The several names are the ones the
 * callers use; dispatcher, dispatcher() and context are Main (their callers set LiveData values and
 * touch views, or launch on them the flows they move onto io), getDispatcher() a background one.
 */
open class DispatcherProvider @Inject constructor() {

    open val io: CoroutineDispatcher get() = Dispatchers.IO

    open val main: CoroutineDispatcher get() = Dispatchers.Main

    open val background: CoroutineDispatcher get() = Dispatchers.Default

    fun io(): CoroutineDispatcher = io

    fun main(): CoroutineDispatcher = main

    fun background(): CoroutineDispatcher = background

    val IO: CoroutineDispatcher get() = io

    @get:JvmName("dispatcherValue")
    val dispatcher: CoroutineDispatcher get() = main

    fun dispatcher(): CoroutineDispatcher = main

    fun getDispatcher(): CoroutineDispatcher = io

    fun coroutineDispatcher(): CoroutineDispatcher = io

    fun ioDispatcher(): CoroutineDispatcher = io

    fun getIoDispatcher(): CoroutineDispatcher = io

    fun getMainDispatcher(): CoroutineDispatcher = main

    @get:JvmName("ioContextValue")
    val ioContext: CoroutineDispatcher get() = io

    fun getIoContext(): CoroutineDispatcher = io

    @get:JvmName("contextValue")
    val context: CoroutineDispatcher get() = main

    fun context(): CoroutineDispatcher = main

    @get:JvmName("coroutineContextValue")
    val coroutineContext: CoroutineDispatcher get() = io

    fun getCoroutineContext(): CoroutineDispatcher = io
}
