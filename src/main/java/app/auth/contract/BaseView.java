package app.auth.contract;

/** Marker for the view side of a screen, which a presenter is attached to. */
public interface BaseView {
}
