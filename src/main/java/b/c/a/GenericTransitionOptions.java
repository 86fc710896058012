package b.c.a;

import com.bumptech.glide.TransitionOptions;

/**
 * Passes its own type as TransitionOptions' first type argument, with TranscodeType second.
 */
public final class GenericTransitionOptions<TranscodeType> extends TransitionOptions<GenericTransitionOptions<TranscodeType>,TranscodeType> {
}
