// Stand-in for desugar's java.util.Objects backport.
package j$.util;

public final class Objects {
   public static boolean equals(Object a, Object b) {
      return java.util.Objects.equals(a, b);
   }

   public static <T> T requireNonNull(T value) {
      return java.util.Objects.requireNonNull(value);
   }
}
