// Stand-in for Kotlin's text helpers.
package D3;

public final class f {
   /** The text after the last '.', else missing. */
   public static String p(String text, String missing) {
      int i = text.lastIndexOf('.');
      return i < 0 ? missing : text.substring(i + 1);
   }
}
