/*
 * Builder contract: supply the Activity, then build a Hilt ActivityComponent.
 */
package app.di.builders;

import android.app.Activity;

public interface ActivityComponentBuilder {
  ActivityComponentBuilder activity(Activity activity);

  dagger.hilt.android.components.ActivityComponent build();
}
