/*
 * Single-method sink that takes one signal.
 */
package impl;

public interface Notifier {
   void signal(Signal signal);
}
