/*
 * Implementers expose their AppSettings through getSettings alone.
 */
package unnamed;

public interface SettingsHolder {
    AppSettings getSettings();
}
