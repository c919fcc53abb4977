/*
 * Binds a fragment layout whose root is a SwipeRefreshLayout holding an app bar, tab layouts,
 * filter and sort controls, a RecyclerView, error text views and a ProgressBar. inflate creates
 * the tree and optionally adds it to a parent, then calls bind. bind looks up each required child
 * by id. For the included empty-state layout it delegates to MelbeBexIncludeBinding.bind. It
 * returns a binding only when every lookup succeeds, and otherwise throws naming the first id not
 * found. The fields are final, so a binding stays tied to one view tree.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import com.teldadex.R;

import com.teldadex.common.ui.talmetra.TalmetraTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class MelbeBexExtendedFragmentBinding implements ViewBinding {
  /**
   * Same object as refreshLayout; getRoot returns it typed as SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnClearFilter;

  @NonNull
  public final AppCompatImageButton btnFilter;

  @NonNull
  public final AppBarLayout bulletinAppBarLayout;

  /**
   * A nested binding rather than a View. Its root and inner views are reached through its own
   * fields and getRoot.
   */
  @NonNull
  public final MelbeBexIncludeBinding emptyMelbeBex;

  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final FrameLayout flSort;

  @NonNull
  public final TalmetraTabLayout talmetraTabLayout;

  @NonNull
  public final View hrBetBetTypeDivider;

  /**
   * Typed only as TextView, so callers see TextView members whatever subclass the layout inflates
   * for this id.
   */
  @NonNull
  public final TextView hrBetBetTypeSpinner;

  @NonNull
  public final View hrBetColumnDivider;

  @NonNull
  public final ConstraintLayout hrBetRaceSelectionRL;

  @NonNull
  public final TabLayout hrBetRaceTabs;

  @NonNull
  public final AppCompatImageButton ivSort;

  @NonNull
  public final LinearLayout llAllSharesEmptyCouponsError;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not found by id. bind fills it by casting the root, so it always equals rootView.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllSharesError;

  @NonNull
  public final TextView tvAllSharesNoTalmetra;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Private, so bind is the only source of instances. bind passes a non-null view or nested
   * binding for every parameter.
   */
  private MelbeBexExtendedFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button btnClearFilter, @NonNull AppCompatImageButton btnFilter,
      @NonNull AppBarLayout bulletinAppBarLayout, @NonNull MelbeBexIncludeBinding emptyMelbeBex,
      @NonNull FrameLayout flFilter, @NonNull FrameLayout flSort,
      @NonNull TalmetraTabLayout talmetraTabLayout, @NonNull View hrBetBetTypeDivider,
      @NonNull TextView hrBetBetTypeSpinner, @NonNull View hrBetColumnDivider,
      @NonNull ConstraintLayout hrBetRaceSelectionRL, @NonNull TabLayout hrBetRaceTabs,
      @NonNull AppCompatImageButton ivSort, @NonNull LinearLayout llAllSharesEmptyCouponsError,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvAllSharesError, @NonNull TextView tvAllSharesNoTalmetra,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.btnClearFilter = btnClearFilter;
    this.btnFilter = btnFilter;
    this.bulletinAppBarLayout = bulletinAppBarLayout;
    this.emptyMelbeBex = emptyMelbeBex;
    this.flFilter = flFilter;
    this.flSort = flSort;
    this.talmetraTabLayout = talmetraTabLayout;
    this.hrBetBetTypeDivider = hrBetBetTypeDivider;
    this.hrBetBetTypeSpinner = hrBetBetTypeSpinner;
    this.hrBetColumnDivider = hrBetColumnDivider;
    this.hrBetRaceSelectionRL = hrBetRaceSelectionRL;
    this.hrBetRaceTabs = hrBetRaceTabs;
    this.ivSort = ivSort;
    this.llAllSharesEmptyCouponsError = llAllSharesEmptyCouponsError;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAllSharesError = tvAllSharesError;
    this.tvAllSharesNoTalmetra = tvAllSharesNoTalmetra;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MelbeBexExtendedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; it is added only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(LayoutIds.fragment_bet_buddy_extended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MelbeBexExtendedFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
      // Lookups run in this fixed order, and the exception names only the first child that is
      // missing.
      id = ViewIds.btnClearFilter;
      Button btnClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilter == null) {
        break missingId;
      }

      id = ViewIds.btnFilter;
      AppCompatImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      // The field is bulletinAppBarLayout but the resource is bulletin_app_bar_layout, which is
      // the name an error message would show.
      id = ViewIds.bulletin_app_bar_layout;
      AppBarLayout bulletinAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bulletinAppBarLayout == null) {
        break missingId;
      }

      id = ViewIds.emptyMelbeBex;
      // Found as a plain View because its only use is as the root passed to the nested binding.
      View emptyMelbeBex = ViewBindings.findChildViewById(rootView, id);
      if (emptyMelbeBex == null) {
        break missingId;
      }
      // The include's root is found by the id on its tag. MelbeBexIncludeBinding then binds its
      // inner views and reports its own missing views.
      MelbeBexIncludeBinding binding_emptyMelbeBex = MelbeBexIncludeBinding.bind(emptyMelbeBex);

      id = ViewIds.flFilter;
      FrameLayout flFilter = ViewBindings.findChildViewById(rootView, id);
      if (flFilter == null) {
        break missingId;
      }

      id = ViewIds.flSort;
      FrameLayout flSort = ViewBindings.findChildViewById(rootView, id);
      if (flSort == null) {
        break missingId;
      }

      id = ViewIds.talmetraTabLayout;
      // TalmetraTabLayout is a project view class. The layout must inflate this class or a
      // subclass for the assignment to succeed.
      TalmetraTabLayout talmetraTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (talmetraTabLayout == null) {
        break missingId;
      }

      id = ViewIds.hrBetBetTypeDivider;
      View hrBetBetTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (hrBetBetTypeDivider == null) {
        break missingId;
      }

      id = ViewIds.hrBetBetTypeSpinner;
      TextView hrBetBetTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (hrBetBetTypeSpinner == null) {
        break missingId;
      }

      id = ViewIds.hrBetColumnDivider;
      View hrBetColumnDivider = ViewBindings.findChildViewById(rootView, id);
      if (hrBetColumnDivider == null) {
        break missingId;
      }

      id = ViewIds.hrBetRaceSelectionRL;
      ConstraintLayout hrBetRaceSelectionRL = ViewBindings.findChildViewById(rootView, id);
      if (hrBetRaceSelectionRL == null) {
        break missingId;
      }

      id = ViewIds.hrBetRaceTabs;
      TabLayout hrBetRaceTabs = ViewBindings.findChildViewById(rootView, id);
      if (hrBetRaceTabs == null) {
        break missingId;
      }

      id = ViewIds.ivSort;
      AppCompatImageButton ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = ViewIds.llAllSharesEmptyCouponsError;
      LinearLayout llAllSharesEmptyCouponsError = ViewBindings.findChildViewById(rootView, id);
      if (llAllSharesEmptyCouponsError == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after fifteen successful lookups and the nested bind. A root of the
      // wrong type throws ClassCastException only if all of those succeed.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = ViewIds.tvAllSharesError;
      TextView tvAllSharesError = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSharesError == null) {
        break missingId;
      }

      id = ViewIds.tvAllSharesNoTalmetra;
      TextView tvAllSharesNoTalmetra = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSharesNoTalmetra == null) {
        break missingId;
      }

      // This id is read from the com.teldadex R class instead of ViewIds, but a missing view still
      // reaches the same error path.
      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // refreshLayout and the root are passed as the same object, so both fields refer to the
      // SwipeRefreshLayout.
      return new MelbeBexExtendedFragmentBinding((SwipeRefreshLayout) rootView, btnClearFilter,
          btnFilter, bulletinAppBarLayout, binding_emptyMelbeBex, flFilter, flSort,
          talmetraTabLayout, hrBetBetTypeDivider, hrBetBetTypeSpinner, hrBetColumnDivider,
          hrBetRaceSelectionRL, hrBetRaceTabs, ivSort, llAllSharesEmptyCouponsError, recyclerView,
          refreshLayout, tvAllSharesError, tvAllSharesNoTalmetra, loadingView);
    }
    // id keeps the value of the lookup that broke out, and getResourceName makes it readable for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
