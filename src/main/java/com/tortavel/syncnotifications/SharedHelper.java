/*
 * Stores ints in the private "settings" preferences file. Unset keys read as 0, and apply writes
 * asynchronously.
 */
package com.tortavel.syncnotifications;

import android.content.Context;

public class SharedHelper {
    public static int getInt(Context context, String key) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
