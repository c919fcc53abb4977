/*
 * Shapes a Hilt view-with-fragment component as an abstract type with no members of its own.
 */
package com.teldadex.base;

public abstract class BaseWorker implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
}
