package common;

import java.util.Timer;

import callback.ActionCallback;

/**
 * The periodic link check of PrinterConnectionManager: its timer, the last check's request, reply and time,
 * and what to call when the printer stops answering.
 */
public class TimerHolder {
    public Timer timer;
    public String lastRequest;
    public String lastResponse;
    public Long lastTime;
    public ActionCallback timeoutCallback;
}
