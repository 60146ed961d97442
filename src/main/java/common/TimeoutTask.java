package common;

import java.util.TimerTask;

import connect.PrinterConnection;
import connect.PrinterHub;

/**
 * One periodic link check: asks the connected printer for its status on the connection's worker.
 * When no answer comes the link is closed (listeners hear a disconnect) and the holder's
 * timeoutCallback runs.
 */
public class TimeoutTask extends TimerTask {
    private static final String REQUEST = "GET STATUS";
    private final TimerHolder holder;

    public TimeoutTask(TimerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        final PrinterConnection connection = PrinterHub.getInstance().connection;
        if (connection == null || !connection.isConnected()) {
            return;
        }
        connection.execute(() -> {
            if (!connection.isConnected()) {
                return;
            }
            holder.lastRequest = REQUEST;
            holder.lastTime = System.currentTimeMillis();
            String reply = connection.exchange((REQUEST + "\n").getBytes(), 3000);
            holder.lastResponse = reply;
            if (reply == null) {
                connection.disconnect();
                if (holder.timeoutCallback != null) {
                    AppContextHolder.runOnUiThread(() -> holder.timeoutCallback.onAction());
                }
            }
        });
    }
}
