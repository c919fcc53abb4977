/*
 * Injection entry point that fills the dependencies of a JockeyChangesFragment.
 */
package app.injection3;

public interface ViewModelInjectable {
    void inject(JockeyChangesFragment jockeyChangesFragment);
}
