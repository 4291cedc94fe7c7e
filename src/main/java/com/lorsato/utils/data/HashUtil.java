package com.lorsato.utils.data;

import com.lorsato.utils.common.LogUtil;

import java.security.MessageDigest;
import java.util.Formatter;

/**
 * HashUtil
 */
public class HashUtil {

    private HashUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    /**
     * 字符串MD5加密
     * @param str 要加密的字符串
     * @return MD5加密后的字符串, 或加密过程中出现异常, 则为空字符串""
     */
    public static String md5(String str) {
        String result = "";
        try {
            //create instance of message digest for md5
            MessageDigest md = MessageDigest.getInstance("MD5");
            //reset message digest
            md.reset();
            //add string into md5
            md.update(str.getBytes());
            //get message digest
            byte[] digest = md.digest();
            //to hex
            Formatter formatter = new Formatter();
            for (byte b : digest) {
                // Each byte becomes two lowercase hex digits, giving a 32-character result.
                formatter.format("%02x", b);
            }
            result = formatter.toString();
            formatter.close();
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return result;
    }
}
