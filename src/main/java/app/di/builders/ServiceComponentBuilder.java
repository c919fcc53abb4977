/*
 * Builder contract: supply the Service, then build a Hilt ServiceComponent.
 */
package app.di.builders;

import android.app.Service;

public interface ServiceComponentBuilder {
  ServiceComponentBuilder service(Service service);

  dagger.hilt.android.components.ServiceComponent build();
}
