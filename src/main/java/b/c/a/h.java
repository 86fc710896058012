package b.c.a;

/** com.bumptech.glide.TransitionOptions under the short name R8 gave it; b_2 extends it. */
public abstract class h<CHILD extends h<CHILD, TranscodeType>, TranscodeType> {
}
