/*
 * Pairs a showWaiting flag with a waitingMsg string. The no-argument constructor leaves them false
 * and null, and the two-argument one sets both at once.
 */
package com.pelvelix.butler.base.bean;

public class WaitingData {
    private boolean showWaiting;
    private String waitingMsg;

    public WaitingData() {}

    public String getWaitingMsg() {
        return waitingMsg;
    }

    public boolean isShowWaiting() {
        return showWaiting;
    }

    public void setShowWaiting(boolean showWaiting) {
        this.showWaiting = showWaiting;
    }

    public void setWaitingMsg(String waitingMsg) {
        this.waitingMsg = waitingMsg;
    }

    public WaitingData(boolean showWaiting, String waitingMsg) {
        this.showWaiting = showWaiting;
        this.waitingMsg = waitingMsg;
    }
}
