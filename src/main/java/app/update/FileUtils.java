package app.update;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * 文件操作的工具类
 */
public final class FileUtils {
    /**
     * 创建一个文件夹
     *
     * @param dir 文件夹路径
     */
    public static void createDir(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * 获取文件对象
     *
     * @param fileDir  文件夹
     * @param fileName 文件名
     * @return 文件对象
     */
    public static File getFile(String fileDir, String fileName) {
        return new File(fileDir, fileName);
    }

    /**
     * 删除文件
     *
     * @param fileDir  文件夹路径
     * @param fileName 文件名
     * @return 是否删除成功
     */
    public static boolean deleteFile(String fileDir, String fileName) {
        return new File(fileDir, fileName).delete();
    }

    /**
     * 文件是否存在
     *
     * @param fileDir  文件夹路径
     * @param fileName 文件名
     * @return 是否存在
     */
    public static boolean fileExists(String fileDir, String fileName) {
        return new File(fileDir, fileName).exists();
    }

    /**
     * 获取整个文件的MD5值
     *
     * @param file 要获取md5值到文件
     * @return 该文件对应到md5字符串对象
     */
    public static String getFileMd5(File file) {
        try {
            int len;
            byte[] buf = new byte[1024];
            MessageDigest digest = MessageDigest.getInstance("MD5");
            FileInputStream in = new FileInputStream(file);
            while ((len = in.read(buf)) != -1) {
                digest.update(buf, 0, len);
            }
            in.close();
            BigInteger bigInt = new BigInteger(1, digest.digest());
            return String.format("%032X", bigInt);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
