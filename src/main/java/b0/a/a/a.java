package b0.a.a;

/**
 * The holder whose a() FormUtils.sumWithOffset adds to its two offsets; nothing calls that helper.
 */
public interface a {
    int a();
}
