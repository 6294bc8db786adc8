/*
 * Callback with no arguments or result, run by the dialog click listeners.
 */
package app.ui;

public interface Action {
    void run();
}
