// Stand-in for the Flutter engine's reply interface.
package io.flutter.plugin.common;

public interface a_2 {
   void c(Object value);
}
