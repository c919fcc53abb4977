/*
 * View binding for the race info result layout, whose views are inflated straight into a
 * caller-supplied parent. bind looks up seven required views in a fixed order and throws with the
 * resource name of the first one missing. inflate attaches the layout to the parent and then binds
 * the parent, so the binding's root is that parent rather than a view from this layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.teldadex.R;

public final class RaceInfoResultViewBinding implements androidx.viewbinding.ViewBinding {

	public final AppCompatImageView ivInfo;

	public final AppCompatImageView ivPhotoFinish;

	public final AppCompatImageView ivRaceVideo;

	public final View line1;

	public final View line2;

	public final AppCompatTextView tvRaceInfo;

	public final AppCompatTextView tvRaceName;

	/**
	 * This is the view passed to bind; for bindings made by inflate it is the parent ViewGroup.
	 */
	private final View mRootView;

	private RaceInfoResultViewBinding(View rootView, AppCompatImageView ivInfo,
									  AppCompatImageView ivPhotoFinish, AppCompatImageView ivRaceVideo, View line1,
									  View line2, AppCompatTextView tvRaceInfo, AppCompatTextView tvRaceName) {
		this.mRootView = rootView;
		this.ivInfo = ivInfo;
		this.ivPhotoFinish = ivPhotoFinish;
		this.ivRaceVideo = ivRaceVideo;
		this.line1 = line1;
		this.line2 = line2;
		this.tvRaceInfo = tvRaceInfo;
		this.tvRaceName = tvRaceName;
	}

	public static RaceInfoResultViewBinding bind(View rootView) {
		// id is updated before each lookup so that after a null result it names the view that was
		// missing.
		int id;
		id = R.id.ivInfo;
		AppCompatImageView ivInfo = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
		if (ivInfo != null) {
			id = R.id.ivPhotoFinish;
			AppCompatImageView ivPhotoFinish = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (ivPhotoFinish != null) {
				id = R.id.ivRaceVideo;
				AppCompatImageView ivRaceVideo = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
				if (ivRaceVideo != null) {
					id = R.id.line1;
					// The divider lines are plain Views, so no cast is needed.
					View line1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
					if (line1 != null) {
						id = R.id.line2;
						View line2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
						if (line2 != null) {
							id = R.id.tvRaceInfo;
							AppCompatTextView tvRaceInfo = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
							if (tvRaceInfo != null) {
								id = R.id.tvRaceName;
								AppCompatTextView tvRaceName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
								if (tvRaceName != null) {
									// Reached only when all seven views were found, so every
									// public field is non-null.
									return new RaceInfoResultViewBinding(rootView, ivInfo, ivPhotoFinish,
											ivRaceVideo, line1, line2, tvRaceInfo, tvRaceName);
								}
							}
						}
					}
				}
			}
		}
		// id holds the first view that could not be found
		String missingId = rootView.getResources().getResourceName(id);
		// The exception carries the full resource name, for example the package, type and entry
		// name of the missing id.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static RaceInfoResultViewBinding inflate(LayoutInflater inflater,
													ViewGroup parent) {
		// A parent is required because the layout is attached directly to it and the parent
		// becomes the binding's root.
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		// With a non-null root and no attachToRoot argument, LayoutInflater attaches the inflated
		// views to parent.
		inflater.inflate(R.layout.race_info_result_view, parent);
		// bind searches beneath the parent, so the views found are the ones under it that carry
		// these ids.
		return bind(parent);
	}

	@Override
	public View getRoot() {
		return mRootView;
	}
}
