package w.a.w;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {}
