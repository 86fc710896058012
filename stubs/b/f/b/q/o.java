// Stand-in for Firebase Instance ID's InstanceIdResult (com.google.firebase.iid, here under R8's short name b.f.b.q.o; not served by any reachable registry): only the members this app calls.
package b.f.b.q;

/** The result of an instance-id request; b() is getToken(), the registration token. */
public interface o {
    String b();
}
