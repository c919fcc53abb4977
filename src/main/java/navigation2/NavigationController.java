/*
 * Contract for the host that moves between fragments and controls the title, loading state and
 * back behaviour.
 */
package navigation2;

import android.view.View;

import androidx.fragment.app.Fragment;

public interface NavigationController {
    void goBack(View anchorView);

    void hideLoading();

    void setBackEnabled(boolean enabled);

    void setTitleResource(int resId);

    /**
     * The addToBackStack flag decides whether the change is recorded for back navigation.
     */
    void showFragment(Fragment fragment, boolean addToBackStack);
}
