/*
 * Sets a token cookie, built from AppConfig.token, for the given URL.
 */
package app.web;

import com.just.agentweb.AgentWebConfig;

import config.AppConfig;

public class CookieSync {

    public static void syncTokenCookie(String url) {
        AgentWebConfig.syncCookie(url, "token=" + AppConfig.token);
    }
}
