package camerax.pigeon;

/**
 * Handler that rejects every value passed to {@link #onMessage}. Loading the class evaluates
 * the nested {@code E.k_2} chain below.
 */
public final class ThrowingHandlerSix implements io.flutter.plugin.common.BasicMessageChannel.MessageHandler {

  public static final ThrowingHandlerSix INSTANCE = new ThrowingHandlerSix();

  static {
    // A indices run 2 to 4, inner to outer; a throw here fails class initialization.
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
    // Never returns normally; reply is not read.
    throw E.k_2.D(message);
  }
}
