/*
 * Callback interface for injecting dependencies into an EmailConfirmationCodeSheet instance.
 */
package app.injection;

public interface ObjectInjector {
    void injectObject(EmailConfirmationCodeSheet fragment);
}
