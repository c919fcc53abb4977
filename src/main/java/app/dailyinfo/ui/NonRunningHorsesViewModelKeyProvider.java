package app.dailyinfo.ui;

/**
 * Instance get() and static resolveClassName() yield the same key string.
 */
public final class NonRunningHorsesViewModelKeyProvider implements tq.a_2 {
    
    @java.lang.Override()
    public java.lang.String get() {
        return resolveClassName();
    }
    
    public static java.lang.String resolveClassName() {
        return (java.lang.String) hq.b_2.c(NonRunningHorsesViewModelName.getClassName());
    }
    
    public NonRunningHorsesViewModelKeyProvider() {
        super();
    }
}
