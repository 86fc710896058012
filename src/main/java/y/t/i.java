package y.t;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt under the short name R8 gave it. b is contains$default and e is equals$default
 * (the int is the default-argument mask, R8 dropped the trailing null); d is equals.
 */
public final class i {

    private i() {
    }

    public static boolean b(CharSequence text, CharSequence other, boolean ignoreCase, int defaultMask) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean d(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean e(String a, String b, boolean ignoreCase, int defaultMask) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
