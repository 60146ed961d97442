/*
 * Holds an int fixed at construction and a boolean flag, false until set, that can be changed
 * later.
 */
package state;

public class StateHolder {
    private int value;
    private boolean flag;

    public StateHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
