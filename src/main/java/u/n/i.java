package u.n;

/** androidx.lifecycle.LifecycleObserver under the short name R8 gave it. */
public interface i extends androidx.lifecycle.LifecycleObserver {
}
