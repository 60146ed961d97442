/*
 * Holds two static string constants, an application id and an application key.
 */
package com.pelvelix.newlabelprint.base;

public class BuglyKey {

        public static final String APPID = "YOUR_BUGLY_APP_ID";

        public static final String APPKEY = "YOUR_BUGLY_APP_KEY";

}
