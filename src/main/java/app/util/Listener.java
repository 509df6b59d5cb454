/*
 * Declares a single callback, onFinish, that takes no arguments and returns nothing.
 */
package app.util;

public interface Listener {

    void onFinish();
}
