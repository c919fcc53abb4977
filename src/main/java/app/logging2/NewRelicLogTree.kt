/*
 * A Timber tree whose log sends assert-priority throwables to New Relic as handled exceptions. It
 * drops unknown-host and socket-timeout errors, whether thrown directly or as the immediate cause.
 */
package app.logging2

import android.util.Log
import com.newrelic.agent.android.NewRelic
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import timber.log.Timber

class NewRelicLogTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return false
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only one level of cause is checked. An IOException caused by a SocketTimeoutException is
        // dropped, but a wrapper around that IOException is recorded.
        if (t != null && priority == Log.ASSERT) {
            when (t) {
                is UnknownHostException -> {
                    // ignore
                }

                else -> {
                    when (t.cause) {
                        is UnknownHostException -> {
                            // ignore
                        }

                        else -> {
                            when (t) {
                                is SocketTimeoutException -> {
                                    // ignore
                                }

                                else -> {
                                    when (t.cause) {
                                        is SocketTimeoutException -> {
                                            // ignore
                                        }

                                        else -> {
                                            // A Throwable that is not an Exception, such as an
                                            // Error, is wrapped in a new Exception so
                                            // recordHandledException accepts it.
                                            NewRelic.recordHandledException(t as? Exception ?: Exception(t));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
