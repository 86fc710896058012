package app.home.callbacks;

/**
 * Shared stateless no-op action, for places that require an action but need none.
 */
public final class HomeEmptyAction implements w.a.w.a {
    public static final HomeEmptyAction INSTANCE = new HomeEmptyAction();

    public final void run() {
    }
}
