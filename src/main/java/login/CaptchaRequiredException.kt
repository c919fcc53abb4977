package login

/**
 * A stored-credential login that the server answered with a captcha request (errors 504 and 2001).
 */
class CaptchaRequiredException : Exception()
