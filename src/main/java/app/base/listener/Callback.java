/*
 * Lets a presenter close its screen through closeScreen without depending on the screen's concrete
 * class.
 */
package app.base.listener;

/** A screen that its presenter can close. */
public interface Callback {

    void closeScreen();
}
