package camera2;

/** Kind 12 only: accepts a 3A result reporting convergence (TRUE). */
public final class ResultChecker {
   public ResultChecker(int kind) {
   }

   public boolean check(Object result) {
      // Null and FALSE are both rejected; only an exact TRUE passes.
      return Boolean.TRUE.equals(result);
   }
}
