/*
 * Decides whether a device model belongs to a machine entry by exact match against the entry's
 * comma-separated name list.
 */
package com.pelvelix.newlabelprint.device;

import android.text.TextUtils;

import com.dorvivia.api.bean.DeviceMachine;

public class PrintCommon {

    public static boolean isThisMachine(DeviceMachine machine, String deviceModel) {
        if (machine == null || TextUtils.isEmpty(machine.getName()) || TextUtils.isEmpty(deviceModel)) {
            return false;
        }
        // The compare is exact and case-sensitive with no trimming, so the name "L1,L2" matches
        // "L2" but "L1, L2" does not.
        String[] list = machine.getName().split(",");
        if (list.length > 0) {
            for (String info : list) {
                if (deviceModel.equals(info)) {
                    return true;
                }
            }
        }
        return false;
    }

}
