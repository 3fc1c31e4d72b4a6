// Stand-in for the Flutter engine's binary messenger interface.
package X2;

public interface f {
   void setMessageHandler(String channel, r2.d_2 handler);
}
