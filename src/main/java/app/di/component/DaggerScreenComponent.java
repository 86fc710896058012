/*
 * Gives the application a static builder() entry that returns a new ScreenComponentBuilder on each
 * call.
 */
package app.di.component;

/** Entry point to the hand-written component, in the form the application builds it. */
public final class DaggerScreenComponent {
    private DaggerScreenComponent() {
    }

    public static ScreenComponentBuilder builder() {
        return new ScreenComponentBuilder();
    }
}
