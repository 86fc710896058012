/*
 * A generic base with no members; P and R serve only as labels on subclasses.
 */
package app.auth.data;

public abstract class NoParamListUseCase<P, R> {
}
