/*
 * Declares an empty abstract class that has no members of its own.
 */
package camerax.pigeon;

public abstract class StubBaseB {
}
