// Stands in for the manager library's preferences holder (what b.f.a.a_2.c() returns).
package b.f.a;

/**
 * Holds the preferences wrapper.
 */
public final class PreferenceHolder {

    private final Preferences preferences;

    PreferenceHolder(Preferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Returns the preferences wrapper.
     */
    public Preferences a() {
        return preferences;
    }
}
