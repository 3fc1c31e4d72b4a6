package io.sentry.android.core;

/** Kind 12 only: accepts a 3A result reporting convergence (TRUE). */
public final class S_2 {
   public S_2(int kind) {
   }

   public boolean a(Object result) {
      return Boolean.TRUE.equals(result);
   }
}
