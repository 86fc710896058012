/*
 * Action whose run does nothing, shared through a single INSTANCE.
 */
package app.redeempoints.rx;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {

    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override public final void run(){
    }
}
