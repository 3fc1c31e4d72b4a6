/*
 * Declares an abstract class with an empty body and no members.
 */
package camerax.pigeon;

public abstract class StubBaseC {
}
