/*
 * Binds the main fragment layout: a ConstraintLayout root with a toolbar, three image buttons, a
 * tab frame, avatar views, a search button, a FragmentContainerView and a title. Two included
 * layouts are wrapped in their own binding types, NoInternetConnectionDialogFragmentBinding and
 * LoginRequiredBinding. inflate creates the tree and optionally adds it to a parent before calling
 * bind. bind finds each child by id in order and binds each include as soon as its root is found.
 * It returns a binding when all are present, and otherwise throws naming the first missing id.
 */
package app.melbebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.LoginRequiredBinding;
import app.binding2.NoInternetConnectionDialogFragmentBinding;
import app.navigation.LayoutIds;
import app.navigation.ViewIds;

public final class MelbeBexFragmentBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot; clMainContent refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMelbeBexBuddies;

  @NonNull
  public final ImageView btnMelbeBexHome;

  @NonNull
  public final ImageView btnMelbeBexShowCase;

  /**
   * Filled by casting the root, not by an id lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout clMainContent;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clToolbarContainer;

  @NonNull
  public final FrameLayout flTabs;

  /**
   * Found only under this fragment's root, so a row layout that reuses the id ivAvatar does not
   * affect this binding.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivNotApproved;

  @NonNull
  public final ImageButton ivSearch;

  /**
   * Both include fields hold nested bindings, so their inner views are reached through those
   * objects.
   */
  @NonNull
  public final NoInternetConnectionDialogFragmentBinding layoutInternetConnectionError;

  @NonNull
  public final LoginRequiredBinding layoutLoginRequired;

  /**
   * The container that hosts child fragments; its resource name is nav_host_fragment_melbebex.
   */
  @NonNull
  public final FragmentContainerView navHostFragmentMelbebex;

  @NonNull
  public final TextView tvMelbeBexTitle;

  /**
   * Private, so bind is the only way to build instances, and it supplies a non-null value for
   * every parameter.
   */
  private MelbeBexFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMelbeBexBuddies, @NonNull ImageView btnMelbeBexHome,
      @NonNull ImageView btnMelbeBexShowCase, @NonNull ConstraintLayout clMainContent,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout clToolbarContainer,
      @NonNull FrameLayout flTabs, @NonNull ImageView ivAvatar, @NonNull ImageView ivNotApproved,
      @NonNull ImageButton ivSearch,
      @NonNull NoInternetConnectionDialogFragmentBinding layoutInternetConnectionError,
      @NonNull LoginRequiredBinding layoutLoginRequired,
      @NonNull FragmentContainerView navHostFragmentMelbebex, @NonNull TextView tvMelbeBexTitle) {
    this.rootView = rootView;
    this.btnMelbeBexBuddies = btnMelbeBexBuddies;
    this.btnMelbeBexHome = btnMelbeBexHome;
    this.btnMelbeBexShowCase = btnMelbeBexShowCase;
    this.clMainContent = clMainContent;
    this.clToolbar = clToolbar;
    this.clToolbarContainer = clToolbarContainer;
    this.flTabs = flTabs;
    this.ivAvatar = ivAvatar;
    this.ivNotApproved = ivNotApproved;
    this.ivSearch = ivSearch;
    this.layoutInternetConnectionError = layoutInternetConnectionError;
    this.layoutLoginRequired = layoutLoginRequired;
    this.navHostFragmentMelbebex = navHostFragmentMelbebex;
    this.tvMelbeBexTitle = tvMelbeBexTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MelbeBexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. Inflating with attach set to false
    // still lets the parent's layout params apply.
    View root = inflater.inflate(LayoutIds.fragment_bet_buddy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MelbeBexFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
      id = ViewIds.btnMelbeBexBuddies;
      ImageView btnMelbeBexBuddies = ViewBindings.findChildViewById(rootView, id);
      if (btnMelbeBexBuddies == null) {
        break missingId;
      }

      id = ViewIds.btnMelbeBexHome;
      ImageView btnMelbeBexHome = ViewBindings.findChildViewById(rootView, id);
      if (btnMelbeBexHome == null) {
        break missingId;
      }

      id = ViewIds.btnMelbeBexShowCase;
      ImageView btnMelbeBexShowCase = ViewBindings.findChildViewById(rootView, id);
      if (btnMelbeBexShowCase == null) {
        break missingId;
      }

      // The root is cast after the three button lookups, so a missing button is reported before a
      // wrong root type.
      ConstraintLayout clMainContent = (ConstraintLayout) rootView;

      id = ViewIds.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = ViewIds.clToolbarContainer;
      ConstraintLayout clToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (clToolbarContainer == null) {
        break missingId;
      }

      id = ViewIds.flTabs;
      FrameLayout flTabs = ViewBindings.findChildViewById(rootView, id);
      if (flTabs == null) {
        break missingId;
      }

      id = ViewIds.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ViewIds.ivNotApproved;
      ImageView ivNotApproved = ViewBindings.findChildViewById(rootView, id);
      if (ivNotApproved == null) {
        break missingId;
      }

      id = ViewIds.ivSearch;
      ImageButton ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = ViewIds.layoutInternetConnectionError;
      View layoutInternetConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (layoutInternetConnectionError == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include's root is found and before the later lookups.
      // Any exception it throws leaves this method uncaught.
      NoInternetConnectionDialogFragmentBinding binding_layoutInternetConnectionError = NoInternetConnectionDialogFragmentBinding.bind(layoutInternetConnectionError);

      id = ViewIds.layoutLoginRequired;
      View layoutLoginRequired = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginRequired == null) {
        break missingId;
      }
      LoginRequiredBinding binding_layoutLoginRequired = LoginRequiredBinding.bind(layoutLoginRequired);

      // The field is navHostFragmentMelbebex, but an error message would show the resource name
      // nav_host_fragment_melbebex.
      id = ViewIds.nav_host_fragment_melbebex;
      FragmentContainerView navHostFragmentMelbebex = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentMelbebex == null) {
        break missingId;
      }

      id = ViewIds.tvMelbeBexTitle;
      TextView tvMelbeBexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMelbeBexTitle == null) {
        break missingId;
      }

      // The cast root is passed both as rootView and as clMainContent.
      return new MelbeBexFragmentBinding((ConstraintLayout) rootView, btnMelbeBexBuddies,
          btnMelbeBexHome, btnMelbeBexShowCase, clMainContent, clToolbar, clToolbarContainer,
          flTabs, ivAvatar, ivNotApproved, ivSearch, binding_layoutInternetConnectionError,
          binding_layoutLoginRequired, navHostFragmentMelbebex, tvMelbeBexTitle);
    }
    // id holds the failing lookup's value, and getResourceName turns it into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
