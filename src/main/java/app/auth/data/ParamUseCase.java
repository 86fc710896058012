/*
 * A generic base with no members; its type arguments only label subclasses.
 */
package app.auth.data;

public abstract class ParamUseCase<P, R> {
}
