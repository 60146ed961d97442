// Stand-in for azhon's AppUpdate library (com.azhon.appupdate): Constant: the FileProvider authority of the installer (set by DownloadManager.getInstance).
package com.azhon.appupdate.utils;

public class Constant {
    public static String AUTHORITIES;
}
