package app.ralnoren

/**
 * An item of the game lobby lists (tutorials and games).
 */
interface ViewTypeProvider
