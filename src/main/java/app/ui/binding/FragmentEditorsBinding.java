/*
 * View binding for the fragment_editors layout: a ConstraintLayout root holding a back button, a
 * tab selector container with its TabLayout, and an inner fragment container. inflate builds the
 * view tree and hands it to bind, which looks up each required child by id and fails on the first
 * one not found. getRoot returns the root cast from the bound view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.teldadex.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentEditorsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final ConstraintLayout clEditorTabSelectorContainer;
    @NonNull
    public final FragmentContainerView innerFragmentContainer;
    @NonNull
    public final TabLayout tlEditorTabSelector;

    private FragmentEditorsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
                                   @NonNull ConstraintLayout clEditorTabSelectorContainer,
                                   @NonNull FragmentContainerView innerFragmentContainer,
                                   @NonNull TabLayout tlEditorTabSelector) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.clEditorTabSelectorContainer = clEditorTabSelectorContainer;
        this.innerFragmentContainer = innerFragmentContainer;
        this.tlEditorTabSelector = tlEditorTabSelector;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditorsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is inflated with attach set to false so root only supplies layout parameters.
        // The view is added by hand below, so attachToRoot true needs a non-null root.
        View view = inflater.inflate(R.layout.fragment_editors, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentEditorsBinding bind(@NonNull View view) {
        // id always holds the id of the child being looked up, so the exception after the nested
        // checks names the first missing one. For example, if btnBack is found but
        // clEditorTabSelectorContainer is not, the message names clEditorTabSelectorContainer.
        int id = R.id.btnBack;
        ImageButton btnBack = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnBack);
        if (btnBack != null) {
            id = R.id.clEditorTabSelectorContainer;
            ConstraintLayout clEditorTabSelectorContainer =
                    (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.clEditorTabSelectorContainer);
            if (clEditorTabSelectorContainer != null) {
                id = R.id.inner_fragment_container;
                FragmentContainerView innerFragmentContainer =
                        (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.inner_fragment_container);
                if (innerFragmentContainer != null) {
                    id = R.id.tlEditorTabSelector;
                    TabLayout tlEditorTabSelector = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tlEditorTabSelector);
                    if (tlEditorTabSelector != null) {
                        // The bound view itself is cast to ConstraintLayout and becomes the root,
                        // so bind must receive the layout's top view, not one of its children.
                        return new FragmentEditorsBinding((ConstraintLayout) view, btnBack,
                                clEditorTabSelectorContainer, innerFragmentContainer, tlEditorTabSelector);
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the tracked id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
