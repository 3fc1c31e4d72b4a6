/*
 * Turns a resolver into a future by handing it a fresh completer and returning that completer's
 * future.
 */
package util;

import async.ResultFuture;
import concurrent.Completer;
import concurrent.Resolver;

public final class FutureAdapter {
   public static ResultFuture getFuture(Resolver resolver) {
      Completer completer = new Completer();
      resolver.attachCompleter(completer);
      return completer.future;
   }
}
