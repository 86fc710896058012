// Stand-in for Firebase Instance ID (com.google.firebase.iid.FirebaseInstanceId; not served by any reachable registry): only the members this app calls. It hands out one random registration token per app process, as a completed task.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

/** The app's instance id; getInstanceId() yields its registration token. */
public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    /**
     * The token is new for each process, unlike Firebase, which keeps it across restarts.
     */
    private final String token = UUID.randomUUID().toString().replace("-", "");

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return new Task<>(() -> token);
    }
}
