package w.a.w;

public interface a extends io.reactivex.functions.Action {}
