/*
 * Wraps a list of translators, whose element type is unchecked, in one value.
 */
package translators

class TranslatorHolder(val translators: List<*>)
