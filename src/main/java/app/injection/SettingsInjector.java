/*
 * Callback interface for injecting settings dependencies into a RetrievalEmailBottomSheet
 * instance.
 */
package app.injection;

public interface SettingsInjector {
    void injectSettings(RetrievalEmailBottomSheet fragment);
}
