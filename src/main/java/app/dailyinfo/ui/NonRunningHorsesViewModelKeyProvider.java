/*
 * Supplies the NonRunningHorsesViewModel class name as a String key, where get and
 * resolveClassName both return NonRunningHorsesViewModelName.getClassName() and Dagger's check
 * rejects null.
 */
package app.dailyinfo.ui;

public final class NonRunningHorsesViewModelKeyProvider implements javax.inject.Provider {
    
    @java.lang.Override()
    public java.lang.String get() {
        return resolveClassName();
    }
    
    public static java.lang.String resolveClassName() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NonRunningHorsesViewModelName.getClassName());
    }
    
    public NonRunningHorsesViewModelKeyProvider() {
        super();
    }
}
