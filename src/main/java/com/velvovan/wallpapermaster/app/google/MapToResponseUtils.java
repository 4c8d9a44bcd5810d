/*
 * Turns a string map into a signed form body for the backend. getRequestBody sorts the fields by
 * key and joins each non-null value, Base64-encoded, as key=value with '&'. It appends the key
 * field and takes the SHA-1 of that text. The form then carries the original values plus a sign
 * field holding the hex digest. The messageDigest field is state shared by getRequestBody and
 * changeDigest, and NetUtils keeps one instance for all requests. The MD5 helpers and getUUID play
 * no part in signing.
 */
package com.velvovan.wallpapermaster.app.google;

import android.util.Base64;

import com.jess.arms.utils.LogUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class MapToResponseUtils {
    private MessageDigest messageDigest;
    private Map<String, String> resultMap;

    private String key = "YOUR_SIGN_KEY";

    public MapToResponseUtils() {
        init();
    }

    public static String byte2hex(byte[] b) {
        StringBuilder sb = new StringBuilder();

        String tmp;
        for (int n = 0; n < b.length; n++) {
            // Each byte is masked to 0..255 and written as two lowercase hex digits: -1 gives "ff"
            // and 10 gives "0a".
            tmp = (Integer.toHexString(b[n] & 0XFF));
            if (tmp.length() == 1) {
                sb.append("0").append(tmp);
            } else {
                sb.append(tmp);
            }
        }
        return sb.toString();
    }


    private static String bytesToHex(byte[] bytes, boolean upperCase) {
        StringBuilder md5str = new StringBuilder();
        // 把数组每一字节换成16进制连成md5字符串
        int digital;
        for (byte aByte : bytes) {
            digital = aByte;

            if (digital < 0) {
                // Adding 256 maps a negative byte to its unsigned value: -16 becomes 240, written
                // as "f0".
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        if (upperCase) {
            return md5str.toString().toUpperCase();
        }
        return md5str.toString().toLowerCase();
    }

    private static String getMD5(String plainText, boolean isUpperCase) {
        String resultStr = "";
        try {
            // Uses the platform default charset. On any failure the empty string is returned.
            byte[] bytes = MessageDigest.getInstance("MD5").digest((plainText).getBytes());
            resultStr = bytesToHex(bytes, isUpperCase);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return resultStr;
    }

    public static String getUUID() {
        // Hashes a random UUID without dashes into a 32-character lowercase MD5 hex string.
        String uuid = UUID.randomUUID().toString().replace("-", "");

        return getMD5(uuid, false);
    }


    private static Map<String, String> sortMapByKey(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            // Never reached from getRequestBody, which always adds sign first.
            return null;
        }
        // The TreeMap orders keys by String.compareTo, so the signed text comes out in the same
        // order whatever map the caller passes.
        Map<String, String> sortMap = new TreeMap<>(String::compareTo);
        sortMap.putAll(map);
        return sortMap;
    }

    public void changeDigest() {
        if (messageDigest != null) {
            // Calling digest() with no input resets the digest and drops anything fed in earlier.
            messageDigest.digest();
        }
    }

    public RequestBody getRequestBody(Map<String, String> requestData) {
        try {
            messageDigest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }


        // Requires a mutable map. The null sign entry is skipped when the signed text is built,
        // but it stays in the sorted map, where the form loop fills it with the digest.
        requestData.put("sign", null);
        resultMap = sortMapByKey(requestData);
        StringBuilder sb = new StringBuilder();
        boolean flag = true;
        for (Map.Entry<String, String> entry : resultMap.entrySet()) {
            if (entry.getValue() == null) continue;
            if (flag) {
                sb.append(entry.getKey())
                        .append("=")
                        .append(Base64.encodeToString(entry.getValue().getBytes(), Base64.DEFAULT).trim());
                flag = false;
            } else {
                sb = new StringBuilder(sb.toString().trim());
                sb.append("&")
                        .append(entry.getKey())
                        .append("=")
                        .append(Base64.encodeToString(entry.getValue().getBytes(), Base64.DEFAULT).trim());
            }
        }


        // Worked example: account "a" and product_id "p" give "account=YQ==&product_id=cA==&key="
        // followed by the key field's value, and that text is then hashed.
        sb.append("&")
                .append("key")
                .append("=")
                .append(key);

        sb = new StringBuilder(sb.toString().replace("\n", ""));
        sb = new StringBuilder(sb.toString().replace("\\s", ""));
        sb = new StringBuilder(sb.toString().replace("&sign=", ""));


        changeDigest();
        String signature = sb.toString();
        // The digest itself is taken inside the form loop when the sign entry is reached, which
        // happens once per call.
        messageDigest.update(signature.getBytes());

        FormBody.Builder params = new FormBody.Builder();
        for (Map.Entry<String, String> entry : resultMap.entrySet()) {
            String key = entry.getKey();
            // Form values are the raw strings, not Base64. A null value is sent as an empty string
            // unless its key is sign.
            String value = entry.getValue() == null ? "" : entry.getValue();
            if (key.equals("sign")) {
                value = byte2hex(messageDigest.digest());
            } else if (key.equals("key")) {
                // An entry named key is left out of the form.
                continue;
            }

            params.add(key, value);
            LogUtils.debugInfo("request：", "key:" + key + "--value:" + value);
        }
        return params.build();
    }

    void init() {
        try {
            // Sets up SHA-1 at construction. getRequestBody replaces it with a fresh instance on
            // each call.
            messageDigest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }
}
