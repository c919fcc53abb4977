/*
 * Base of the info containers, each carrying a mutable weight that defaults to 1f.
 */
package app.bulletin.info

abstract class BaseInfoContainer(var weight: Float = 1f)
