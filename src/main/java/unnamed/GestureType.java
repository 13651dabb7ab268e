/*
 * The debug gesture choices: none, shake or flick.
 */
package unnamed;

public enum GestureType {
    NONE, SHAKE, FLICK
}
