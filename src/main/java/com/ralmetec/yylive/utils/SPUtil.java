/*
 * Stores and reads values in a single private SharedPreferences file reached through the
 * application object. put picks the editor method from the value's runtime type, and get picks the
 * getter from the default's type. A value must therefore be read with a default of the same type
 * it was written with.
 */
package com.ralmetec.yylive.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralmetec.yylive.manager.AppManager;

/**
 * The app's one preferences file; values come back typed like the default.
 */
public class SPUtil {
    private static final String FILE_NAME = "yylive";

    private static SharedPreferences sp() {
        return AppManager.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, null included, is stored as its String.valueOf text, so null is
            // saved as "null".
            editor.putString(key, String.valueOf(value));
        }
        // apply writes in the background without waiting, so put returns before the file is on
        // disk.
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // A default of any other type reaches this cast, which succeeds only for a String or null.
        return sp.getString(key, (String) defaultValue);
    }

    public static void clear() {
        sp().edit().clear().apply();
    }
}
