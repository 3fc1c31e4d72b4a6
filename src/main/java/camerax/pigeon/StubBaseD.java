/*
 * Declares an empty abstract class that cannot be instantiated directly.
 */
package camerax.pigeon;

public abstract class StubBaseD {
}
