package b.c.a.l;

/** com.bumptech.glide.manager.RequestManagerRetriever under the short name R8 gave it. */
public class l {

    /** RequestManagerRetriever.RequestManagerFactory: the return type of b.c.a.a.e(). */
    public interface b_2 {
    }
}
