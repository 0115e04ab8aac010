/*
 * Builds an uppercase initials string. ASCII letters and digits pass through uppercased. Any other
 * character is encoded in GB2312, and its two-byte code is looked up in a table of ascending
 * ranges, one range per letter; characters that match no range are dropped.
 */
package com.example.hmm.iaskmev2.util;

import java.io.UnsupportedEncodingException;

public class PinyinUtils {

    //GB2312一级汉字按拼音排列,各首字母的起始区位码(最后一个为结束)
    private static final int[] CODES = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119,
            49062, 49324, 49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689,
            54481, 55290};
    /**
     * 23 letters against 24 bounds, so CODES[i + 1] is always in range. The letters I, U and V
     * have no range.
     */
    private static final char[] LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ".toCharArray();

    /**
     * 取字符串中每个字的首字母(大写),如 "北京医院" -> "BJYY";字母数字原样保留,其他字符忽略
     */
    public static String getAlpha(String str) {
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(Character.toUpperCase(c));
                continue;
            }
            char first = getFirstLetter(c);
            if (first != 0) {
                sb.append(first);
            }
        }
        return sb.toString();
    }

    private static char getFirstLetter(char c) {
        try {
            byte[] bytes = String.valueOf(c).getBytes("GB2312");
            if (bytes.length < 2) {
                return 0;
            }
            // Joins the two bytes into one unsigned code, with the first byte high; & 0xff stops
            // negative bytes from sign-extending.
            int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
            for (int i = 0; i < LETTERS.length; i++) {
                // For example, a code of 45300 lies in [45253, 45761), so i is 1 and B is
                // returned. Codes below the first bound, or at or above the last bound, match
                // nothing and give 0.
                if (code >= CODES[i] && code < CODES[i + 1]) {
                    return LETTERS[i];
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
