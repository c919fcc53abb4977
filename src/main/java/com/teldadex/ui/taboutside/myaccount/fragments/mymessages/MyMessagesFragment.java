/*
 * Three-tab messages screen on MyMessagesFragmentBase's pager, where createFragments, getTabTitles
 * and MyMessagesTab share one order: UnreadMessagesFragment, ReadMessagesFragment,
 * AnnouncementsFragment. bindContent sets up the top button, whose click navigates to the
 * write-message destination through the navController looked up in onViewCreated. onViewCreated
 * also picks the starting tab from the toFragment argument, and each page selection reports to
 * analytics.
 */
package com.teldadex.ui.taboutside.myaccount.fragments.mymessages;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import app.analytics.AnalyticsUtil;
import app.announcements.AnnouncementsFragment;
import app.ui.helper.Instrumentation;
import app.util2.DeviceUtils;

import com.teldadex.R;
import com.newrelic.agent.android.NewRelic;

import java.util.ArrayList;
import java.util.List;

public class MyMessagesFragment extends MyMessagesFragmentBase implements ViewPager.OnPageChangeListener {
    protected static final String CLASS_NAME;
    public TextView topButton;
    private NavController navController;
    AnalyticsUtil analytics;

    static {
        // A literal, not taken from the class, so it does not follow a rename or package move.
        CLASS_NAME = "com.teldadex.ui.taboutside.myaccount.fragments.mymessages.MyMessagesFragment";
    }

    private void onTopButtonClick(View view) {
        this.navController.navigate(MyMessagesFragmentDirections.toWriteMessage("from_hesabim"));
    }

    @Override
    protected List createFragments() {
        List arrayList = new ArrayList();
        arrayList.add(new UnreadMessagesFragment());
        arrayList.add(new ReadMessagesFragment());
        arrayList.add(new AnnouncementsFragment());
        return arrayList;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my_messages;
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{getString(R.string.yeniler), getString(R.string.okunmuslar), getString(R.string.iddaa_duyurulari)};
    }

    @Override
    protected void bindContent(View view) {
        setupTopButton(view, -1, R.string.mesajlarim, R.string.mesaj_yaz);
        this.topButton = (TextView) view.findViewById(R.id.top_button);
        final MyMessagesFragment myMessagesFragment = this;
        // Clicks pass through Instrumentation.trackViewClick with a fixed tag; the lambda only
        // forwards the view.
        Instrumentation.trackViewClick(this.topButton, clickedView -> myMessagesFragment.onTopButtonClick(clickedView),
                "com.teldadex.ui.taboutside.myaccount.fragments.mymessages.MyMessagesFragment:89", null);
    }

    @Override
    public int getOffscreenPageLimit() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewPager.addOnPageChangeListener(this);
        // findNavController throws if the view has no NavController above it; onTopButtonClick
        // relies on this field.
        this.navController = Navigation.findNavController(view);
        // Example: toFragment equal to getString(R.string.duyuru) opens tab 2; any other value, or
        // no arguments, opens tab 0. Arguments without toFragment make equals run on null and
        // throw.
        if (getArguments() == null || !getArguments().getString("toFragment").equals(getString(R.string.duyuru))) {
            this.viewPager.setCurrentItem(MyMessagesTab.NEW_MESSAGE.getId());
        } else {
            this.viewPager.setCurrentItem(MyMessagesTab.ANNOUNCEMENT.getId());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // Positions 0 and 1 each report a screen, 2 reports a click event and then checks the
        // network, and any other position does nothing.
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    this.analytics.trackEvent("Mesajlarim", "Click", "Duyurular");
                    // Both branches return, so the check only decides whether the no_internet
                    // error appears on the announcements tab.
                    if (!DeviceUtils.isNetworkAvailable(getActivity())) {
                        showErrorMessage(-1, "", R.string.no_internet);
                        return;
                    }
                    return;
                }
                return;
            }
            this.analytics.trackScreen("Hesabim-Mesajlarim-Okunmuslar");
            return;
        }
        this.analytics.trackScreen("Hesabim-Mesajlarim-Yeniler");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NewRelic.setInteractionName(CLASS_NAME);
    }
}
