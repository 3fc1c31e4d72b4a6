package camerax.pigeon;

/**
 * Handler that rejects every value passed to {@link #onMessage}. Loading the class evaluates
 * the nested {@code E.k_2} chain below.
 */
public final class ThrowingHandlerFour implements io.flutter.plugin.common.BasicMessageChannel.MessageHandler {

  public static final ThrowingHandlerFour INSTANCE = new ThrowingHandlerFour();

  static {
    // A wrappers take 2 then 3, inner to outer; any throw here fails class initialization.
    E.k_2.K(
        E.k_2.G(
            MessageTarget.class,
            E.k_2.A(
                E.k_2.G(
                    MessageTarget.class,
                    E.k_2.A(E.k_2.G(MessageTarget.class, new ApiHandlerStub(1)), 2)),
                3)));
  }

  @Override
  public final void onMessage(Object message, Object reply) {
    // Never returns normally.
    throw E.k_2.D(message);
  }
}
