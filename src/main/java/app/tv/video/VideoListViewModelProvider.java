/*
 * Provider whose get delegates to resolveClassName, which returns the VideoListViewModel class
 * name after Dagger's not-null check for provided values.
 */
package app.tv.video;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoListViewModelProvider implements Provider {
    @Override
    public String get() {
        return resolveClassName();
    }

    public static String resolveClassName() {
        return Preconditions.checkNotNullFromProvides(
                VideoListViewModelNames.className());
    }
}
