/*
 * A Signal implementation that carries no data beyond its type.
 */
package core;

public final class OutputSignal implements impl.Signal {
}
