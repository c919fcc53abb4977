/*
 * Robolectric tests that inflate layouts through their generated binding classes and check that
 * the bindings' fields point at the inflated views. Four tests use a binding's static inflate. One
 * builds a data-binding class from a root it inflated itself, then checks that DataBindingUtil
 * maps the root back to that binding.
 */
package app.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.teldadex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.ItemAccountActivityBinding;
import app.melbebex.binding.ItemExtendedCouponTransparentDividerBinding;
import app.ui.binding.RaceInfoBinding;
import app.ui.databinding.JockeyChangesBinding;

/** Inflates one layout of each binding family through its binding class. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Built from the Robolectric application, so inflation uses the app's resources.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void depositViewBindingFindsItsViews() {
        BankItemBinding binding = BankItemBinding.inflate(inflater, null, false);
        // assertSame proves the field is the very view found by id; the other fields are only
        // checked non-null.
        assertSame(binding.getRoot().findViewById(R.id.bankLogo), binding.bankLogo);
        assertNotNull(binding.commission);
        assertNotNull(binding.layoutLinearBank);
        assertNotNull(binding.navigateArrow);
    }

    @Test
    public void dataBindingImplMapsIdsAndTakesTheRoot() {
        View root = inflater.inflate(R.layout.horse_racing_race_info_view, null, false);
        // A null DataBindingComponent is passed, so the binding is built from the given root
        // alone.
        RaceInfoBinding binding = new RaceInfoBinding(null, root);
        assertSame(root.findViewById(R.id.ivInfo), binding.raceIcon);
        assertSame(root.findViewById(R.id.tvRaceInfo), binding.raceTrackText);
        // The binding must be reachable from its root, and the check expects the root's plain tag
        // to be null afterwards.
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertNull(root.getTag());
    }

    @Test
    public void accountViewBindingFindsItsViews() {
        ItemAccountActivityBinding binding = ItemAccountActivityBinding.inflate(inflater, null, false);
        assertSame(binding.getRoot().findViewById(R.id.tvDescription), binding.tvDescription);
        assertNotNull(binding.imgDetailNavigation);
    }

    @Test
    public void dailyInfoViewBindingFindsItsViews() {
        // This binding is inflated with no parent.
        JockeyChangesBinding binding = JockeyChangesBinding.inflate(inflater);
        assertSame(binding.getRoot().findViewById(R.id.rvJockeyChanges), binding.jockeyChangesList);
        assertNotNull(binding.noJockeyChangesMessage);
    }

    @Test
    public void socialFeedViewBindingInflatesItsRoot() {
        // Only the root is checked here; none of the layout's child views are.
        assertNotNull(ItemExtendedCouponTransparentDividerBinding.inflate(inflater, null, false).getRoot());
    }
}
