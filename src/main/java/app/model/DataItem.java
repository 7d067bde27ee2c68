/*
 * A plain mutable holder of idx, tag, five data strings, pIdx and type. Unlike most classes here,
 * it is not Serializable.
 */
package app.model;

public final class DataItem {
    public int idx;
    public String tag;
    public String data1;
    public String data2;
    public String data3;
    public String data4;
    public String data5;
    public int pIdx;
    public int type;
}
