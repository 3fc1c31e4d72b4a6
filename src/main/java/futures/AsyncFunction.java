/*
 * Maps one input to a future that holds its result.
 */
package futures;

import async.ResultFuture;

public interface AsyncFunction {
   ResultFuture apply(Object input);
}
