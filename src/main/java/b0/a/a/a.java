package b0.a.a;

/**
 * Unidentified library type (R8-renamed). Its only use is FormUtils.sumWithOffset, which takes it
 * as a parameter and reads a(); nothing calls that helper.
 */
public interface a {
    int a();
}
