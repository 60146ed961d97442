/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, keyed by the UTF-8 bytes
 * of the static key, and wraps the ciphertext in two layers of Base64. encrypt runs AES,
 * Base64-encodes the result, then Base64-encodes that text again. decrypt removes both layers in
 * reverse order before running AES, so it only accepts output shaped like encrypt's. On failure
 * decrypt returns null and encrypt returns an empty string; neither throws.
 */
package app.common;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    /**
     * 密钥
     */
    private static String key = "YOUR_AES_KEY_16B";
    private static String logTag = "AESUtil";

    /**
     * 解密
     */
    public static String decrypt(String str) {
        try {
            Logger.log(logTag, "解密前的内容=" + str);
            String text = null;
            if (key == null) {
                Logger.log(logTag, "Key为空null");
                return null;
            }
            // 判断Key是否为16位
            if (key.length() != 16) {
                Logger.log(logTag, "Key长度不是16位");
                return null;
            }
            byte[] raw = str.getBytes();
            // First layer: the input is Base64 whose decoded bytes are themselves Base64 text. A
            // null input throws here and ends in the outer catch, which returns null.
            text = new String(Base64.decode(raw, android.util.Base64.DEFAULT), "UTF-8");
            byte[] raw1 = key.getBytes("utf-8");

            SecretKeySpec skeySpec = new SecretKeySpec(raw1, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);

            byte[] encrypted1 = Base64.decode(text.getBytes("utf-8"), android.util.Base64.DEFAULT);
            try {
                // A wrong key or corrupted ciphertext fails the padding check here, and the method
                // returns null.
                byte[] original = cipher.doFinal(encrypted1);
                String originalString = new String(original, "utf-8");
                Logger.log(logTag, "解密后的内容=" + originalString);
                return originalString;
            } catch (Exception e) {
                Logger.log(logTag, "解密失败=" + e.toString());
                e.printStackTrace();
                return null;
            }
        } catch (Exception ex) {
            System.out.println(ex.toString());
            Logger.log(logTag, "解密失败=" + ex.toString());
            return null;
        }
    }

    /**
     * 加密
     */
    public static String encrypt(String str) {
        String result = "";
        try {
            String text = "";
            if (key == null) {
                Logger.log(logTag, "Key为空null");
                return null;
            }
            // 判断Key是否为16位
            if (key.length() != 16) {
                Logger.log(logTag, "Key长度不是16位");
                return null;
            }
            byte[] raw = key.getBytes("utf-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);

            byte[] encrypted = cipher.doFinal(str.getBytes("utf-8"));
            // For "abc", PKCS5 pads the 3 bytes to one 16-byte block, which encodes to 24
            // characters plus the line break that DEFAULT appends.
            text = new String(Base64.encode(encrypted, android.util.Base64.DEFAULT), "UTF-8");
            result = text;
        } catch (Exception e) {

        }
        // result is still empty if any step above threw, including on a null input, and in that
        // case the empty string is returned.
        if (!TextUtils.isEmpty(result)) {
            String encoded = "";
            try {
                // Second layer: continuing the "abc" example, the 25 bytes of the first encoding
                // become 36 more Base64 characters plus a line break.
                encoded = new String(Base64.encode(result.getBytes(), android.util.Base64.DEFAULT), "UTF-8");
            } catch (UnsupportedEncodingException e) {

                e.printStackTrace();
            }
            return encoded;
        }
        return result;
    }


}
