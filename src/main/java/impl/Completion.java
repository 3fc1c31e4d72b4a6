package impl;

import async.ResultFuture;

/** A future done once complete() is signalled. */
public final class Completion extends ResultFuture {
   public void complete() {
      // Only the first completion counts; calling again changes nothing.
      complete(null);
   }
}
