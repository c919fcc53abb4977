/*
 * Contract for injecting all of an HRProgramFragment's members in one call.
 */
package app.bridator.program;

public interface ProgramComponentInjector {

    void injectComponent(HRProgramFragment instance);
}
