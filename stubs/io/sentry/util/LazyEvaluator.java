// Stand-in for the Sentry SDK's LazyEvaluator (only its Evaluator, the lazy value supplier).
package io.sentry.util;

public final class LazyEvaluator {
   public interface Evaluator {
      Object evaluate();
   }
}
