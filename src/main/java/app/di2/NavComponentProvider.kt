package app.di2

/**
 * A component dependency that AppComponent's declaration names; the root component provides its
 * bindings itself.
 */
interface NavComponentProvider
