/*
 * One static pool of three threads, created when the class loads; extra jobs wait in its queue
 * until a thread is free.
 */
package com.dorvivia.common.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Shared thread pool for short background jobs. */
public class ThreadManager {

    private static final ExecutorService SHORT_POOL = Executors.newFixedThreadPool(3);

    private ThreadManager() {
    }

    public static ExecutorService getShortPool() {
        return SHORT_POOL;
    }
}
