// Stands in for the manager library's SharedPreferences wrapper.
package lib.ring.core;

import android.content.SharedPreferences;

/**
 * Reads and writes the app's default SharedPreferences.
 */
public final class Preferences {

    private final SharedPreferences preferences;

    Preferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean get(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Returns the int stored under {@code key}; a number stored as a String (as a list
     * preference stores it) is parsed.
     */
    public int get(String key, int defaultValue) {
        Object value = preferences.getAll().get(key);
        if (value instanceof String) {
            return Integer.parseInt((String) value);
        }
        return preferences.getInt(key, defaultValue);
    }

    public String get(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
