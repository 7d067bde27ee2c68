/*
 * Lets a screen's owner handle BackPressHandler's confirmed exit instead of a plain finish().
 */
package app.util;

public interface BackFinishListener {

    void backFinish();
}
