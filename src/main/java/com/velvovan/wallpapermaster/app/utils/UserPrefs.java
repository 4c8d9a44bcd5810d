/*
 * Stores each profile field under its own key in one private preferences file. Until a string
 * field is set it reads as null, and sex reads as 0. Most accessors take their context from
 * ContextHolder, while the search history methods take a Context argument but open the same file.
 * Writes use apply(), so the next read sees them at once while they reach disk in the background.
 */
package com.velvovan.wallpapermaster.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The signed-in user's profile, the first-start mark and the search history, kept in
 * SharedPreferences.
 */
public class UserPrefs {

    /**
     * All keys below live in this one file; renaming the file or a key leaves the values already
     * stored under the old name unread.
     */
    private static final String NAME = "user_prefs";
    private static final String ACCOUNT = "account";
    private static final String USER_ID = "userId";
    private static final String USER_ICON = "userIcon";
    private static final String USER_NAME = "userName";
    private static final String REMARK = "remark";
    private static final String SEX = "sex";
    private static final String USER_DATE = "userDate";
    private static final String FIRST_START = "firstStart";
    private static final String SEARCH_TERM = "searchTerm";

    /**
     * Opens the same file for any Context, since the name is fixed.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        return prefs(ContextHolder.getContext());
    }

    /**
     * Null for any field never set, or removed by clearUser.
     */
    private static String get(String key) {
        return prefs().getString(key, null);
    }

    private static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getAccount() {
        return get(ACCOUNT);
    }

    public static void setAccount(String account) {
        put(ACCOUNT, account);
    }

    public static String getUserId() {
        return get(USER_ID);
    }

    public static void setUserId(String userId) {
        put(USER_ID, userId);
    }

    public static String getUserIcon() {
        return get(USER_ICON);
    }

    public static void setUserIcon(String icon) {
        put(USER_ICON, icon);
    }

    public static String getUserName() {
        return get(USER_NAME);
    }

    public static void setUserName(String name) {
        put(USER_NAME, name);
    }

    public static String getRemark() {
        return get(REMARK);
    }

    public static void setRemark(String remark) {
        put(REMARK, remark);
    }

    public static int getSex() {
        // Returns 0 both for a stored 0 and when nothing is stored, so the two cannot be told
        // apart.
        return prefs().getInt(SEX, 0);
    }

    public static void setSex(int sex) {
        prefs().edit().putInt(SEX, sex).apply();
    }

    public static String getUserDate() {
        return get(USER_DATE);
    }

    public static void setUserDate(String date) {
        put(USER_DATE, date);
    }

    public static String getFirstStart() {
        return get(FIRST_START);
    }

    public static void setFirstStart(String firstStart) {
        put(FIRST_START, firstStart);
    }

    /**
     * Removes the account and every profile field; the first-start mark and search history stay.
     */
    public static void clearUser() {
        // All removals go in one edit, so a reader sees either the whole profile or none of it.
        prefs().edit().remove(ACCOUNT).remove(USER_ID).remove(USER_ICON).remove(USER_NAME)
                .remove(REMARK).remove(SEX).remove(USER_DATE).apply();
    }

    /**
     * The search history as comma-joined terms, or null when there is none.
     */
    public static String getSearchTerm(Context context) {
        return prefs(context).getString(SEARCH_TERM, null);
    }

    /**
     * Adds a term once: a term already stored is moved rather than repeated. With newestFirst the
     * term goes to the front, otherwise to the end.
     */
    public static void addSearchTerm(Context context, String term, boolean newestFirst) {
        String hist = getSearchTerm(context);
        List<String> terms = new ArrayList<>();
        if (hist != null && !hist.isEmpty()) {
            // Terms are split on commas, so a term that itself contains a comma comes back as
            // several terms.
            terms.addAll(Arrays.asList(hist.split(",")));
        }
        // Removing before adding moves an existing term instead of repeating it, e.g. history
        // "a,b,c" with term "b" gives "b,a,c" with newestFirst and "a,c,b" without it.
        terms.remove(term);
        if (newestFirst) {
            terms.add(0, term);
        } else {
            terms.add(term);
        }
        // With no prior history the list holds just the new term, so it is stored with no comma.
        prefs(context).edit().putString(SEARCH_TERM, String.join(",", terms)).apply();
    }

    public static void clearSearchTerm(Context context) {
        // Afterwards getSearchTerm returns null again, not an empty string.
        prefs(context).edit().remove(SEARCH_TERM).apply();
    }
}
