/*
 * Static slots for the token-error listener and a MockResponder instance.
 */
package network;

public class Callbacks {
    public static TokenErrorListener tokenErrorListener;
    public static app.net.MockManager.MockResponder loadingListener;

}
