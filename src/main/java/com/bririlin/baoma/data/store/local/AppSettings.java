package com.bririlin.baoma.data.store.local;

/**
 * Page settings shared by all browser pages; it holds nothing yet.
 */
public class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();

    public static AppSettings getInstance() {
        return INSTANCE;
    }
}
