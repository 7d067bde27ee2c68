/*
 * A serializable holder of four line-style groups suffixed One to Four. Each group has its own
 * idx, type, line color, line width, tag, four paddings and an update flag that starts false.
 * Nothing links the groups, so each must be set separately.
 */
package app.model;

import java.io.Serializable;

public final class LineStyle implements Serializable {
    public int idxOne;
    public String typeOne;
    public String lineColorOne;
    public int lineWidthOne;

    public int tagOne;
    public int topPaddingOne;
    public int leftPaddingOne;
    public int rightPaddingOne;
    public int bottomPaddingOne;

    /**
     * Each group has its own update flag, so setting isUpdateOne leaves the other three flags
     * false.
     */
    public boolean isUpdateOne = false;

    public int idxTwo;
    public String typeTwo;
    public String lineColorTwo;
    public int lineWidthTwo;

    public int tagTwo;
    public int topPaddingTwo;
    public int leftPaddingTwo;
    public int rightPaddingTwo;
    public int bottomPaddingTwo;

    /**
     * Like the other groups, the Two fields start at 0, null or false until assigned.
     */
    public boolean isUpdateTwo = false;

    public int idxThree;
    public String typeThree;
    public String lineColorThree;
    public int lineWidthThree;

    public int tagThree;
    public int topPaddingThree;
    public int leftPaddingThree;
    public int rightPaddingThree;
    public int bottomPaddingThree;

    public boolean isUpdateThree = false;

    public int idxFour;
    public String typeFour;
    public String lineColorFour;
    public int lineWidthFour;

    public int tagFour;
    public int topPaddingFour;
    public int leftPaddingFour;
    public int rightPaddingFour;
    public int bottomPaddingFour;

    public boolean isUpdateFour = false;
}
