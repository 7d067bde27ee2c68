/*
 * Holds an int idx and three strings: name, code, and a date kept as text.
 */
package app.model;

public final class NamedCode {
    public int idx;
    public String name;
    public String code;
    public String date;
}
