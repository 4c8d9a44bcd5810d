/*
 * Generates random strings over the 36 lower-case letters and digits, from one Random shared by
 * all calls.
 */
package com.velvovan.wallpapermaster.app.utils;

import java.util.Random;

public class RandomUtils {

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final Random RANDOM = new Random();

    /**
     * length random lower-case letters and digits.
     */
    public static String randomString(int length) {
        // A length of zero returns an empty string, and a negative length makes the StringBuilder
        // constructor throw.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
