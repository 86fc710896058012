package w.a.w;

public interface g<T> extends io.reactivex.functions.Consumer<T> {}
