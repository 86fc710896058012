/*
 * Wraps a Kotlin Function0 as a Runnable. run invokes it and discards whatever it returns.
 */
package app.task;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable implements Runnable {
    public final Function0 function;

    public FunctionRunnable(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        function.invoke();
    }

}
