/*
 * Holds the device id cache that DeviceIdUtils reads, and formats the device model and masked
 * phone strings.
 */
package app.common;

import android.os.Build;
import android.text.TextUtils;

public class DeviceInfo {
    /**
     * Empty until some caller assigns it; while it is empty, DeviceIdUtils works out the id
     * itself.
     */
    public static String cachedDeviceId = "";

    /**
     * 获取已经缓存的设备id
     *
     * @return 缓存的设备id
     */
    public static String getCachedDeviceId() {
        return cachedDeviceId;
    }

    /**
     * 获取设备型号，包含品牌
     *
     * @return 设备型号
     */
    public static String getDeviceModel() {
        StringBuilder retStr = new StringBuilder();
        retStr.append(Build.BRAND);
        retStr.append("-");
        retStr.append(Build.MODEL);
        return retStr.toString();
    }

    /**
     * 给一个电话号码，中间加上4位*
     *
     * @param mobileNumber 电话号码
     * @return 脱敏后的手机号码
     */
    public static String maskMiddle(String mobileNumber) {
        StringBuilder strBuf = new StringBuilder();
        if (!TextUtils.isEmpty(mobileNumber)) {
            // Needs at least 4 characters, or substring throws. "12345678901" becomes
            // "123****8901"; null or empty input returns "".
            strBuf.append(mobileNumber.substring(0, 3));
            strBuf.append("****");
            strBuf.append(mobileNumber.substring(mobileNumber.length() - 4));
        }
        return strBuf.toString();
    }
}
