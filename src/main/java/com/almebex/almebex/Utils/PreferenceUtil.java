/*
 * Wraps the private "almebex" preferences file as static getters and setters, with one key per
 * value. Each call fetches the preferences through the application instance, so any class can use
 * it once the application exists. Setters write with apply, which returns before the disk write
 * finishes. logout removes the login flag and every mrp_ key but keeps the app language.
 */
package com.almebex.almebex.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.almebex.almebex.Application.AlmebexApplication;

/**
 * The stored language and the logged-in reporter's profile.
 */
public class PreferenceUtil {
    private static final String LANGUAGE = "language";
    private static final String LOGGED_IN = "logged_in";
    private static final String MRP_ID = "mrp_id";
    private static final String MRP_NAME = "mrp_name";
    private static final String MRP_PROFILE_PIC = "mrp_profile_pic";
    private static final String MRP_LANGUAGE = "mrp_language";
    private static final String MRP_EMAIL_ID = "mrp_email_id";
    private static final String MRP_PASSWORD = "mrp_password";
    private static final String MRP_UPLOAD_LIMIT = "mrp_upload_limit";

    private static SharedPreferences preferences() {
        return AlmebexApplication.getInstance().getSharedPreferences("almebex", Context.MODE_PRIVATE);
    }

    public static String getLanguage() {
        // Null until a language has been stored.
        return preferences().getString(LANGUAGE, null);
    }

    public static void setLanguage(String language) {
        preferences().edit().putString(LANGUAGE, language).apply();
    }

    public static boolean isLoggedIn() {
        return preferences().getBoolean(LOGGED_IN, false);
    }

    public static void setLoggedIn(boolean loggedIn) {
        preferences().edit().putBoolean(LOGGED_IN, loggedIn).apply();
    }

    public static String getMrp_id() {
        // Null before a reporter's id is stored and again after logout.
        return preferences().getString(MRP_ID, null);
    }

    public static void setMrp_id(String mrp_id) {
        preferences().edit().putString(MRP_ID, mrp_id).apply();
    }

    public static String getMrp_name() {
        return preferences().getString(MRP_NAME, null);
    }

    public static void setMrp_name(String mrp_name) {
        preferences().edit().putString(MRP_NAME, mrp_name).apply();
    }

    public static void setMrp_profile_pic(String mrp_profile_pic) {
        preferences().edit().putString(MRP_PROFILE_PIC, mrp_profile_pic).apply();
    }

    public static void setMrp_language(String mrp_language) {
        preferences().edit().putString(MRP_LANGUAGE, mrp_language).apply();
    }

    public static void setMrp_email_id(String mrp_email_id) {
        preferences().edit().putString(MRP_EMAIL_ID, mrp_email_id).apply();
    }

    public static void setMrp_password(String mrp_password) {
        preferences().edit().putString(MRP_PASSWORD, mrp_password).apply();
    }

    public static double getMrp_upload_limit() {
        // The double is stored as its raw long bits because preferences have no double type: 5.0
        // written by the setter reads back as 5.0, and an unset key's 0 bits read as 0.0, a limit
        // that refuses any attachment whose size is above zero.
        return Double.longBitsToDouble(preferences().getLong(MRP_UPLOAD_LIMIT, 0));
    }

    public static void setMrp_upload_limit(double mrp_upload_limit) {
        preferences().edit().putLong(MRP_UPLOAD_LIMIT, Double.doubleToRawLongBits(mrp_upload_limit)).apply();
    }

    /**
     * Forgets the logged-in reporter: the login flag and every profile field.
     */
    public static void logout() {
        preferences().edit().remove(LOGGED_IN).remove(MRP_ID).remove(MRP_NAME).remove(MRP_PROFILE_PIC)
                .remove(MRP_LANGUAGE).remove(MRP_EMAIL_ID).remove(MRP_PASSWORD).remove(MRP_UPLOAD_LIMIT).apply();
    }
}
