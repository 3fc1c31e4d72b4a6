package camerax.pigeon;

/**
 * Handler that rejects every value passed to {@link #onMessage}. Loading the class evaluates
 * the nested {@code E.k_2} chain below.
 */
public final class ThrowingHandlerEight implements io.flutter.plugin.common.BasicMessageChannel.MessageHandler {

  /**
   * Set before the static block, since static initializers run in textual order.
   */
  public static final ThrowingHandlerEight INSTANCE = new ThrowingHandlerEight();

  static {
    // A indices run 2 to 5, inner to outer; a throw here fails class initialization.
    E.k_2.K(
        E.k_2.G(
            MessageTarget.class,
            E.k_2.A(
                E.k_2.G(
                    MessageTarget.class,
                    E.k_2.A(
                        E.k_2.G(
                            MessageTarget.class,
                            E.k_2.A(
                                E.k_2.G(
                                    MessageTarget.class,
                                    E.k_2.A(E.k_2.G(MessageTarget.class, new ApiHandlerStub(1)), 2)),
                                3)),
                        4)),
                5)));
  }

  @Override
  public final void onMessage(Object message, Object reply) {
    throw E.k_2.D(message);
  }
}
