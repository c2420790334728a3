package com.bririlin.baoma.data.store.local;

/**
 * Page configuration shared by all browser pages; it holds nothing yet.
 */
public class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();

    public static ConfigStore getInstance() {
        return INSTANCE;
    }
}
