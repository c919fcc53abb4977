/*
 * Single-method contract for an object that can be disposed.
 */
package app.melbebex;

public interface MelbeBexDisposable {
    void dispose();
}
