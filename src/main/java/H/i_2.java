/*
 * Declares a final class with only a shared volatile static instance slot, S.
 */
package H;

public final class i_2 {
   public static volatile i_2 S;
}
