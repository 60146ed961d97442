package com.dorvivia.api;

/**
 * Session token of the older e-mail/tourist login; {@link ApiHelperOld} sends it with the calls
 * that need a login.
 */
public class ApiOld {

    public static String TOKEN = "";
}
