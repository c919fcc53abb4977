package app.melbebex.settings;

/**
 * Instance get() and static resolveClassName() yield the same key string.
 */
public final class MelbeBexSettingsViewModelKeyProvider implements tq.a_2 {
    
    @java.lang.Override()
    public java.lang.String get() {
        return resolveClassName();
    }
    
    public static java.lang.String resolveClassName() {
        return (java.lang.String) hq.b_2.c(MelbeBexSettingsViewModelName.getClassName());
    }
    
    public MelbeBexSettingsViewModelKeyProvider() {
        super();
    }
}
