package utils;

/** util.EventBus2 imported under this package name. */
public class EventBus2 extends util.EventBus2 {
}
