package camerax.pigeon;

/**
 * Handler that rejects every value passed to {@link #onMessage}. Loading the class evaluates
 * the nested {@code E.k_2} chain below.
 */
public final class ThrowingHandlerZero implements io.flutter.plugin.common.BasicMessageChannel.MessageHandler {

  /**
   * Assigned before the static block runs, because static initializers execute in textual order.
   */
  public static final ThrowingHandlerZero INSTANCE = new ThrowingHandlerZero();

  static {
    // Innermost A gets 2, outermost 4; a throw here fails class initialization.
    E.k_2.K(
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
                4)));
  }

  @Override
  public final void onMessage(Object message, Object reply) {
    throw E.k_2.D(message);
  }
}
