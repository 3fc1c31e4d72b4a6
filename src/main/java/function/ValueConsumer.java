/*
 * Single-method callback that accepts one value of any type.
 */
package function;

public interface ValueConsumer {
   void accept(Object value);
}
