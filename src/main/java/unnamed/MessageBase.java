/*
 * dispatch passes through dynamicMethod to handleOperation, and a subclass may override either
 * hook; with no override, every method yields null.
 */
package unnamed;

/** A message whose switch is dynamicMethod (ConfigMessage2) or handleOperation (CountMessage, SettingsMessage). */
public abstract class MessageBase extends ProtoMessage {
    /**
     * Stores the instance in ProtoMessage's shared per-class table of defaults.
     */
    public static void registerDefault(Class type, MessageBase instance) {
        registerDefaultInstance(type, instance);
    }

    @Override
    public Object dispatch(int method) {
        return dynamicMethod(method, this);
    }

    public Object dynamicMethod(int method, MessageBase instance) {
        return handleOperation(method);
    }

    public Object handleOperation(int method) {
        return null;
    }
}
