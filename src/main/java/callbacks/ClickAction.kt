package callbacks

/** A tap the caller reacts to, with nothing to pass on. */
typealias ClickAction = () -> Unit
