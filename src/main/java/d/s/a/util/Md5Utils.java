/*
 * Hashes a string's bytes, taken in the platform default charset, with MD5 and returns the 16-byte
 * digest as 32 lowercase hex characters; it returns null if anything throws, including a null
 * input.
 */
package d.s.a.util;

import java.security.MessageDigest;

/**
 * MD5工具，返回小写十六进制字符串
 */
public class Md5Utils {
    public static String md5(String value) {
        String md5 = null;
        char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(value.getBytes());
            byte[] bytes = md.digest();
            char str[] = new char[2 * 16];
            int k = 0;
            for (int i = 0; i < 16; i++) {
                byte byte0 = bytes[i];
                // Each byte gives its high nibble and then its low nibble; the mask after >>>
                // drops the sign bits, so byte -1 (0xFF) gives "ff".
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            md5 = new String(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5;
    }
}
