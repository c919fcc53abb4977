package util.format

import com.teldadex.api.core.utils.AppSpecRepository

/**
 * Lets views outside injection (the basket view) take the app's specs from the application's
 * component.
 */
interface AppSpecsEntryPoint {
    fun appSpecRepository(): AppSpecRepository
}
