// Stand-in for Tencent Beacon's BeaconReport: no native library ships, so getSoPath gives none.
package com.tencent.beacon.event.open;

public class BeaconReport {
    /** Path of the SDK's native library (read by reflection); null: none is shipped. */
    public static String getSoPath() {
        return null;
    }
}
