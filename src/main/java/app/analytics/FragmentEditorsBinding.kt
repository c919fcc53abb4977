package app.analytics

/**
 * Implemented by the application, as are the navigator and the client preferences; fragments on
 * the BaseFragment2 line receive it as their session data.
 */
interface FragmentEditorsBinding
