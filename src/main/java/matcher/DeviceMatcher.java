package matcher;

import com.dorvivia.api.bean.DeviceMachine;
import com.pelvelix.newlabelprint.device.PrintCommon;

/**
 * Whether a printer's model name is one of a machine's Bluetooth model names.
 */
public class DeviceMatcher {

    public static boolean matches(DeviceMachine machine, String deviceModel) {
        return PrintCommon.isThisMachine(machine, deviceModel);
    }
}
