/*
 * Ends a target chain with no inner link, so Chain.check accepts it only at level 1.
 */
package camerax.pigeon;

/** Innermost message target. */
public final class ApiHandlerStub extends MessageTarget {
   public ApiHandlerStub(int level) {
      super(level, null);
   }
}
