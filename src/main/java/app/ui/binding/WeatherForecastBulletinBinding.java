/*
 * Binds a weather forecast bulletin whose views are inflated straight into a caller's parent, so
 * the binding's root is that parent rather than a new view. inflate adds the layout to the parent
 * and calls bind on it. bind looks up six required children in a fixed order, including a
 * ConstraintLayout Barrier, and throws a NullPointerException naming the first missing id;
 * otherwise it wraps the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.teldadex.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WeatherForecastBulletinBinding implements ViewBinding {
  /**
   * Typed as View rather than a specific layout class, because bind accepts any root, including
   * the parent passed in by inflate.
   */
  private final View rootView;

  public final Barrier barrier;

  public final ImageView ivFixtures;

  public final TextView tvRaceCourse1;

  public final TextView tvRaceCourse2;

  public final TextView tvTemperature;

  public final TextView tvWeather;

  private WeatherForecastBulletinBinding(View rootView, Barrier barrier,
      ImageView ivFixtures, TextView tvRaceCourse1,
      TextView tvRaceCourse2, TextView tvTemperature,
      TextView tvWeather) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivFixtures = ivFixtures;
    this.tvRaceCourse1 = tvRaceCourse1;
    this.tvRaceCourse2 = tvRaceCourse2;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static WeatherForecastBulletinBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivFixtures;
      ImageView ivFixtures = ViewBindings.findChildViewById(rootView, id);
      if (ivFixtures == null) {
        break missingId;
      }

      id = R.id.tvRaceCourse1;
      TextView tvRaceCourse1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceCourse1 == null) {
        break missingId;
      }

      id = R.id.tvRaceCourse2;
      TextView tvRaceCourse2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceCourse2 == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      return new WeatherForecastBulletinBinding(rootView, barrier, ivFixtures, tvRaceCourse1,
          tvRaceCourse2, tvTemperature, tvWeather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static WeatherForecastBulletinBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent is required, since the layout is attached to it and bind reads the views from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument call attaches the inflated views to parent, so no addView is needed. Its
    // return value is unused because the views are then found through parent.
    inflater.inflate(R.layout.layout_weather_forecast_bulletin, parent);
    return bind(parent);
  }
}
