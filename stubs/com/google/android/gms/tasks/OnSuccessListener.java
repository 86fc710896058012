// Stand-in for Google Play services Tasks' OnSuccessListener (com.google.android.gms.tasks; not served by any reachable registry): only the members this app calls.
package com.google.android.gms.tasks;

/** Called with a task's result when it succeeds. */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
