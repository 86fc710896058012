// Stand-in for the data-binding library's R (its resources are not served with the runtime stand-in): only the id this app uses, the app's own dataBinding id (res/values/public.xml).
package androidx.databinding.library;

public final class R {
    public static final class id {
        public static final int dataBinding = 0x7f0a00a6;
    }
}
