/*
 * Issues a single HTTP request to a URL and reads its response code, tagging the thread's network
 * traffic while it runs. Failures from parsing, connecting or reading are caught inside, so the
 * caller gets no result and these exceptions do not propagate.
 */
package app.network.ping;

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import android.net.TrafficStats;

public abstract class UrlPinger {
    public static final void ping(String urlStr) {
        try {
            // The tag is set before any connection so the request's traffic is counted under it;
            // the outer finally clears it even when a step throws.
            TrafficStats.setThreadStatsTag(263);
            URL url = new URL(urlStr);
            HttpURLConnection urlConnection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
            try {
                int responseCode = urlConnection.getResponseCode();
                if (responseCode < 200 || responseCode >= 300) {
                    new StringBuilder(String.valueOf(urlStr).length() + 65).append("Received non-success response code ").append(responseCode).append(" from pinging URL: ").append(urlStr);
                }
            } finally {
                // Disconnect runs whether or not reading the response code succeeds.
                urlConnection.disconnect();
            }
        } catch (IndexOutOfBoundsException e) {
            String message = e.getMessage();
            new StringBuilder(String.valueOf(urlStr).length() + 32 + String.valueOf(message).length()).append("Error while parsing ping URL: ").append(urlStr).append(". ").append(message);
        } catch (IOException | RuntimeException e) {
            String message = e.getMessage();
            new StringBuilder(String.valueOf(urlStr).length() + 27 + String.valueOf(message).length()).append("Error while pinging URL: ").append(urlStr).append(". ").append(message);
        } finally {
            TrafficStats.clearThreadStatsTag();
        }
    }
}
