/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package camerax.pigeon;

public abstract class StubBaseA {
}
