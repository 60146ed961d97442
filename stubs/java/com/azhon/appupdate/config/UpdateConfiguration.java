// Stand-in for azhon's AppUpdate library (com.azhon.appupdate): UpdateConfiguration: only the members this app calls.
package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.util.ArrayList;
import java.util.List;

public class UpdateConfiguration {
    private final List<OnDownloadListener> listeners = new ArrayList<>();

    public UpdateConfiguration setOnDownloadListener(OnDownloadListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
        return this;
    }

    public List<OnDownloadListener> getOnDownloadListener() {
        return listeners;
    }
}
