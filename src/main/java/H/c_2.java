/*
 * Declares a final class holding one shared volatile static instance slot, R; the constructor
 * ignores its kind argument.
 */
package H;

public final class c_2 {
   public static volatile c_2 R;

   public c_2(int kind) {
   }
}
