/*
 * Keeps one int state, readable directly and replaced by setState.
 */
package unnamed;

public class LoadStateHolder {
    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
