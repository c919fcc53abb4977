/*
 * Builder contract: supply the View, then build a Hilt ViewWithFragmentComponent.
 */
package app.di.builders;

import android.view.View;

public interface ViewScopedComponentBuilder {
  ViewScopedComponentBuilder view(View view);

  dagger.hilt.android.components.ViewWithFragmentComponent build();
}
