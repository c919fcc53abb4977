/*
 * Hosts the three settings pages in a view pager and logs an analytics event each time a page is
 * selected. The base class reads layoutRes, tabTitles and createFragments. Titles and fragments
 * are listed in the same order, so title i labels fragment i, and position i in onPageSelected
 * refers to that same page. The page listener is attached only after super.onViewCreated, because
 * viewPager!! throws if the base class has not set it by then.
 */
package com.teldadex.ui.taboutside.myaccount.settings.fragment

import app.analytics.AnalyticsUtil
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.teldadex.R
import ui.settings.contact.ContactSettingsFragment
import javax.inject.Inject
import loginsettings.ui.LoginSettingsFragment
import app.injection.settings.NotificationSettingsFragment

class SettingsFragment : HiltSettingsFragment(), ViewPager.OnPageChangeListener {

  @Inject
  lateinit var analyticsUtil: AnalyticsUtil

  override val layoutRes: Int
    get() = R.layout.fragment_viewpager_with_navbar

  override val tabTitles: Array<String>
    get() = arrayOf(
        getString(R.string.notification_settings),
        getString(R.string.login_settings),
        getString(R.string.contact_settings)
    )

  override fun bindContent(v: View) {
    setHeaderTexts(v, -1, R.string.header_ayarlar)
  }

  override fun createFragments(): ArrayList<Fragment> {
    return ArrayList<Fragment>().apply {
      add(NotificationSettingsFragment())
      add(LoginSettingsFragment())
      add(ContactSettingsFragment())
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewPager!!.addOnPageChangeListener(this)
  }

  override fun onPageScrolled(
    position: Int,
    positionOffset: Float,
    positionOffsetPixels: Int
  ) {
  }

  override fun onPageSelected(position: Int) {
    when (position) {
      // Positions follow the order in createFragments, and any position outside 0 to 2 logs
      // nothing.
      0 -> analyticsUtil.trackEvent("Hesabim-Ayarlar\u0131m-Bildirim")
      1 -> analyticsUtil.trackEvent("Hesabim-Ayarlar-Giri\u015f")
      2 -> analyticsUtil.trackEvent("Hesabim-Ayarlar-\u0130leti\u015fim")
    }
  }

  override fun onPageScrollStateChanged(state: Int) {}
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // A limit of 3 covers every other page, so none of the three fragments is destroyed while
    // swiping.
    viewPager!!.offscreenPageLimit = 3
  }
}
