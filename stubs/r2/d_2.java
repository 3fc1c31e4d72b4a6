// Stand-in for the Flutter engine's message handler interface.
package r2;

public interface d_2 {
   void a(Object message, Object reply);
}
