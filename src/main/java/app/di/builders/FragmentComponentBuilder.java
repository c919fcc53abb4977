/*
 * Builder contract: supply the Fragment, then build a Hilt FragmentComponent.
 */
package app.di.builders;

import androidx.fragment.app.Fragment;

public interface FragmentComponentBuilder {
  FragmentComponentBuilder fragment(Fragment fragment);

  dagger.hilt.android.components.FragmentComponent build();
}
