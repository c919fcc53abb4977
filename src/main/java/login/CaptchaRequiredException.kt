package login

/** The server asks for a captcha before it accepts the stored login: see LoginRepositoryImpl.autoLogin. */
class CaptchaRequiredException : Exception()
