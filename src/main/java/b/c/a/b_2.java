package b.c.a;

/**
 * Passes its own type as h's first type argument, with TranscodeType second.
 */
public final class b_2<TranscodeType> extends h<b_2<TranscodeType>,TranscodeType> {
}
