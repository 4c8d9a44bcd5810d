/*
 * Builds the two generated fields of a pay request: a random nonce, and a signature that hashes
 * the sorted parameters with the API key appended. The two are independent, so the nonce only
 * enters the signature when it is put in the map passed to createSign.
 */
package com.velvovan.wallpapermaster.app.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * The nonce and signature of a WeChat Pay request.
 */
public class PayParamUtils {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    public static String createNonceStr() {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        // Always 32 characters, each drawn from the 62 letters and digits in CHARS.
        for (int i = 0; i < 32; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * MD5, upper case, of the non-empty parameters sorted by name as k=v joined by &amp;, followed
     * by &amp;key=apiKey.
     */
    public static String createSign(Map<String, String> params, String apiKey) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy orders entries by key in natural String order, so the signature does
        // not depend on the caller's map iteration order.
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            // Null and empty values are left out entirely, e.g. {b=2, a=1, c=} gives the string
            // a=1&b=2&key=apiKey.
            if (e.getValue() != null && !e.getValue().isEmpty()) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        sb.append("key=").append(apiKey);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two upper-case hex digits, so the result is always 32
                // characters.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // Every Java platform must provide MD5 and UTF-8, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
