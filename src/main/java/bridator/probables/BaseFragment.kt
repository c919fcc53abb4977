package bridator.probables

import android.content.SharedPreferences
import com.teldadex.common.ui.base.BaseRequestFragment

/**
 * The base of the bulletin's probables page: a request fragment that names its request code,
 * can scroll its lists back to the top, and reads its flags from the injected preferences.
 */
abstract class BaseFragment : BaseRequestFragment() {

    abstract val requestCode: Int

    open fun resetScroll() {}

    val prefHelper: SharedPreferences
        get() = sharedPreferences
}
