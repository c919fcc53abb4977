package monitoring;

import app.config.AppConfig;

/**
 * Hands the splash the application token that the NewRelic agent is started with.
 */
public class TokenProvider {

    public String getToken() {
        return AppConfig.getNewRelicKey();
    }
}
