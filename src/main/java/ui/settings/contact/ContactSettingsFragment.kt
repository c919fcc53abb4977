/*
 * Shows the contact settings screen and opens a fixed account settings web page when the title
 * view is tapped. In onCreateView, the fragment registers itself as the title's click listener
 * through Instrumentation.trackViewClick. onClick then matches the tapped view's id against the
 * title.
 */
package ui.settings.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ext.openUrl
import app.ui.binding.FragmentContactSettingsBinding
import app.ui.helper.Instrumentation
import com.teldadex.common.ui.base.BaseFragment2

class ContactSettingsFragment : BaseFragment2(), View.OnClickListener {

    private lateinit var binding: FragmentContactSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentContactSettingsBinding.inflate(inflater, container, false)
        Instrumentation.trackViewClick(
            binding.title,
            this,
            "com.teldadex.ui.taboutside.myaccount.settings.contact.ContactSettingsFragment:16",
            null
        )


        return binding.root
    }


    /**
     * A null view or any other id falls through the when and does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // Nothing opens when hostContext is null, for example after the fragment is
            // detached.
            binding.title.id -> hostContext?.openUrl("https://www.app.example/hesabim/ayarlarim")
        }
    }
}
