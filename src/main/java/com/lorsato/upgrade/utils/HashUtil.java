/*
 * Computes a file's MD5 as a lowercase hex string by streaming the file through MessageDigest in
 * 8192-byte chunks. It returns null when the path is not a regular file or when any step throws.
 */
package com.lorsato.upgrade.utils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.Formatter;

public class HashUtil {
    /**
     * Buffer length
     */
    private static final int BUFFER_LEN = 8192;

    public static String getFileMD5(File file) {
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest;
        FileInputStream in;
        byte buffer[] = new byte[BUFFER_LEN];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // update is given len, not the buffer size, so a short final read adds only the bytes
            // actually read.
            while ((len = in.read(buffer, 0, BUFFER_LEN)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            return null;
        }
        byte[] digesta = digest.digest();
        Formatter formatter = new Formatter();
        for (byte b : digesta) {
            // %02x writes each byte as two hex digits, negative ones included, e.g. -1 gives "ff"
            // and 10 gives "0a"; the 16-byte digest becomes 32 characters.
            formatter.format("%02x", b);
        }
        String result = formatter.toString();
        formatter.close();
        return result;
    }
}
