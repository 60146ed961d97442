/*
 * Global mutable strings for the base URL, auth token and token prefix.
 */
package config;

public class AppConfig {
    public static String baseUrl = "";
    public static String token = "";
    public static String tokenPrefix = "";

}
