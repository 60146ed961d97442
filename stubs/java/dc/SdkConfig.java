// Stand-in for the configuration of Tencent's qmsp security SDK (shrunk package dc).
package dc;

public class SdkConfig {
    public String appKey;
    public String channel;
}
