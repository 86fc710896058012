// Stand-in for Google Play services' Task (com.google.android.gms.tasks.Task; not served by any reachable registry): only the members this app calls. It is always a task that has already succeeded.
package com.google.android.gms.tasks;

/** A completed task holding its result. */
public final class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    /** Hands the result to the listener at once, the task having succeeded. */
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        // Runs the listener on the caller's thread, unlike Play services, which posts it to the
        // main thread.
        listener.onSuccess(result);
        return this;
    }
}
