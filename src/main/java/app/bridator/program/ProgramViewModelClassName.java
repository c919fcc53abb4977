/*
 * Returns a fixed, fully qualified view-model class name as a string.
 */
package app.bridator.program;

public abstract class ProgramViewModelClassName {

    public static String getViewModelClassName() {
        return "com.teldadex.bridator.menu.program.HRProgramViewModel";
    }

}
