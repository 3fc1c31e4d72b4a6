/*
 * Declares a final class holding one shared volatile static instance slot, S; the constructor
 * ignores its kind argument.
 */
package H;

public final class h_2 {
   public static volatile h_2 S;

   public h_2(int kind) {
   }
}
