package app.di2

import com.teldadex.api.core.utils.AppSpecRepository

// Bu bir nesne değil, bir arayüz!
interface CoreUtilsProvider {
    /**
     * Supplies AppSpecRepository to AppComponent as a component dependency.
     */
    val coreUtils: AppSpecRepository
}
