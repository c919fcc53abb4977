package app.spinner

/**
 * An item of the custom spinner; each kind of item carries and parcels its own fields.
 */
abstract class BaseSpinnerItem
