/*
 * Mutable box for one int, whose public value field any holder can read and reassign.
 */
package app.filter;

public class IndexHolder {
    public int value;

    public IndexHolder(int value) {
        this.value = value;
    }
}
