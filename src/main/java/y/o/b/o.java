package y.o.b;

/** kotlin.jvm.internal.Intrinsics under the short name R8 gave it: a, b, f, g, h are inherited from {@link Intrinsics}. */
public final class o extends Intrinsics {

    private o() {
    }
}
