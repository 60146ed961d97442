package utils;

/** Same pool as util.BackgroundExecutor, imported under this package name. */
public class BackgroundExecutor extends util.BackgroundExecutor {
}
