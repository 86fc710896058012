// Stand-in for Google Play services Tasks' OnSuccessListener (com.google.android.gms.tasks, here under R8's short name b.f.a.b.p.e; not served by any reachable registry): only the members this app calls.
package b.f.a.b.p;

/** Called with a task's result when it succeeds. */
public interface e {
    void onSuccess(Object result);
}
