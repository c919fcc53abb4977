/*
 * Holds one static method that returns a constant fully qualified class name.
 */
package app.injection;

public abstract class EmailViewModelNames {
    public static String className() {
        return "com.teldadex.common.ui.verification.email.EmailRetrievalViewModel";
    }
}
