// Stand-in for Firebase Instance ID's InstanceIdResult (com.google.firebase.iid; not served by any reachable registry): only the members this app calls.
package com.google.firebase.iid;

/** The result of an instance-id request: the registration token. */
public interface InstanceIdResult {
    String getToken();
}
