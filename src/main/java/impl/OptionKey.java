/*
 * Names an option; two keys with equal names are still distinct map keys.
 */
package impl;

public final class OptionKey {
   public final String name;

   public OptionKey(String name) {
      this.name = name;
   }
}
