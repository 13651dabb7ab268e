/*
 * get() returns the settings field as is, null until assigned.
 */
package unnamed;

public final class SettingsModule implements ExecutorSupplier {
    public Object settings;

    public Object get() {
        return settings;
    }
}
