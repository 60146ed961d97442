/*
 * Derives a stable device fingerprint. getDeviceUniqueId first picks an identifier: the cached id,
 * the telephony device id, or a stored pseudo-IMEI. It then appends ANDROID_ID, the Wi-Fi MAC, the
 * Bluetooth address and a series of Build fields, and returns the uppercase MD5 hex of the whole
 * string. The pseudo-IMEI is generated once with a Luhn check digit and kept in SpUtils
 * preferences under one key, so it stays the same across calls and restarts. Null values are
 * appended as the text "null".
 */
package app.common;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class DeviceIdUtils {

    /**
     * 创建imei
     *
     * @return 创建的imei
     */
    private static String generateImei() {
        // Two random numbers in 1000000..9999999 give 14 digits; the Luhn check digit computed
        // below makes 15.
        String imei = "" + (new Random().nextInt(9000000) + 1000000) + (new Random().nextInt(9000000) + 1000000);
        char[] imeiChar = imei.toCharArray();
        int resultInt = 0;
        int sum = 0;
        int multiSum = 0;
        for (int i = 0; i < imeiChar.length; i++) {
            resultInt = Integer.parseInt(imeiChar[i] + "");
            if (i % 2 == 0) {
                sum += resultInt;
            } else {
                // Digits at odd positions are doubled and the digits of the product are summed: 7
                // becomes 14, which adds 1+4=5.
                multiSum += resultInt * 2 / 10 + resultInt * 2 % 10;
            }
        }
        int checkResult = 0;
        int v = (sum + multiSum) % 10;
        if (v != 0) {
            // The check digit brings the total to a multiple of 10: a total of 43 gives 7, and a
            // total of 40 gives 0.
            checkResult = 10 - v;
        }
        return imei + checkResult;
    }

    /**
     * 获取设备唯一id
     *
     * @param context 上下文
     * @return 设备唯一id
     */
    public static String getDeviceUniqueId(Context context) {
        String imei;
        if (TextUtils.isEmpty(DeviceInfo.getCachedDeviceId())) {
            TelephonyManager tmService = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                // Without READ_PHONE_STATE the persisted pseudo-IMEI is used. A SecurityException
                // or any other failure from the telephony call also falls back to it.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    imei = getOrCreateImei(context);

                } else {
                    imei = tmService.getDeviceId();
                }
            } catch (Exception e) {
                e.printStackTrace();
                imei = getOrCreateImei(context);
            }
        } else {
            imei = DeviceInfo.getCachedDeviceId();
        }

        StringBuffer sb = new StringBuffer();
        sb.append(imei);
        sb.append(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        sb.append(((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress());
        try {
            // getDefaultAdapter returns null on devices without Bluetooth. The resulting exception
            // is caught, and a fixed zero address is appended instead, so the string keeps the
            // same layout.
            sb.append(BluetoothAdapter.getDefaultAdapter().getAddress());
        } catch (Exception e) {
            sb.append("00:00:00:00:00:00");
        }

        sb.append(Build.BOARD).append(Build.BRAND) //系统定制商
                .append(Build.CPU_ABI) //cpu指令集
                .append(Build.DEVICE) //设备参数
                .append(Build.DISPLAY) //显示用的版本号
                .append(Build.HOST) //编译主机
                .append(Build.ID) //编译版本号
                .append(Build.MANUFACTURER) //制造商
                .append(Build.MODEL) //版本即最终用户可见的名字
                .append(Build.PRODUCT) //整个产品的名称
                .append(Build.TAGS) //内部版本
                .append(Build.TYPE) //builder类型
                .append(Build.USER);//builds的用户名
        return md5(sb.toString());
    }

    private static String getOrCreateImei(Context context) {
        // SpUtils returns "" for a missing key, so the first call generates and saves an id and
        // later calls read the saved value.
        String imei = SpUtils.getString(context, "key_phone_imei");
        if (TextUtils.isEmpty(imei)) {
            imei = generateImei();
            SpUtils.putString(context, "key_phone_imei", imei);
        }
        return imei;
    }

    public static String md5(String str) {
        MessageDigest instance = null;
        try {
            instance = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        byte[] bytes = str.getBytes();
        instance.update(bytes, 0, bytes.length);
        byte[] md5 = instance.digest();
        String strTemp = new String();
        String tmpStr = "";
        for (int i = 0; i < md5.length; i++) {
            // Each byte becomes two hex digits: 0x0A gives "a", which is padded to "0a", so the
            // 16-byte digest always yields 32 characters.
            tmpStr = (Integer.toHexString(md5[i] & 0xff));
            if (tmpStr.length() == 1) {
                strTemp += "0";
            }
            strTemp += tmpStr;
        }
        return strTemp.toUpperCase();
    }
}
