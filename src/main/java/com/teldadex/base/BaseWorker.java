package com.teldadex.base;

/**
 * Worker-scoped component with no injectors of its own, only the marker.
 */
public abstract class BaseWorker implements components.WorkerScopeComponent, generated.GeneratedComponentMarker {
}
