/*
 * Abstract Runnable with no members, so each subclass must supply run().
 */
package app.crypto;

public abstract class EmptyTask implements Runnable {
}
