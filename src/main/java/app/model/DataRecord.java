/*
 * A serializable record of an int idx and thirty free-form string slots, data1 to data30, with no
 * validation or logic.
 */
package app.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's fields. Adding, removing
 * or renaming a slot stops earlier serialized instances from deserializing.
 */
public final class DataRecord implements Serializable {
    public int idx;
    public String data1;
    public String data2;
    public String data3;
    public String data4;
    public String data5;
    public String data6;
    public String data7;
    public String data8;
    public String data9;
    public String data10;
    public String data11;
    public String data12;
    public String data13;
    public String data14;
    public String data15;
    public String data16;
    public String data17;
    public String data18;
    public String data19;
    public String data20;
    public String data21;
    public String data22;
    public String data23;
    public String data24;
    public String data25;
    public String data26;
    public String data27;
    public String data28;
    public String data29;
    public String data30;
}
