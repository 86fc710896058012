package w.a.w;

public interface Action extends io.reactivex.functions.Action {}
