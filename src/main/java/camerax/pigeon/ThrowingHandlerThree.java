package camerax.pigeon;

/**
 * Handler that rejects every value passed to {@link #onMessage}. Loading the class evaluates
 * the nested {@code E.k_2} chain below.
 */
public final class ThrowingHandlerThree implements io.flutter.plugin.common.BasicMessageChannel.MessageHandler {

  public static final ThrowingHandlerThree INSTANCE = new ThrowingHandlerThree();

  static {
    // One A wrapper with 2; a throw here leaves the class uninitialized.
    E.k_2.K(
        E.k_2.G(
            MessageTarget.class,
            E.k_2.A(E.k_2.G(MessageTarget.class, new ApiHandlerStub(1)), 2)));
  }

  @Override
  public final void onMessage(Object message, Object reply) {
    // Never returns normally.
    throw E.k_2.D(message);
  }
}
