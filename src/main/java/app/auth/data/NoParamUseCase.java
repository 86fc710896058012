/*
 * An empty generic base; subclasses use P and R only as type labels.
 */
package app.auth.data;

public abstract class NoParamUseCase<P, R> {
}
