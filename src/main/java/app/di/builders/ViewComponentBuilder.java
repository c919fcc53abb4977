/*
 * Builder contract: supply the View, then build a Hilt ViewComponent.
 */
package app.di.builders;

import android.view.View;

public interface ViewComponentBuilder {
  ViewComponentBuilder view(View view);

  dagger.hilt.android.components.ViewComponent build();
}
