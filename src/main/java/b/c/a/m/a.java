package b.c.a.m;

/** com.bumptech.glide.module.AppGlideModule under the short name R8 gave it; b.c.a.a extends it. */
public abstract class a {
}
