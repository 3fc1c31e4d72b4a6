package camerax.pigeon;

/**
 * Handler that rejects every value passed to {@link #onMessage}. Loading the class evaluates
 * the {@code E.k_2} chain below.
 */
public final class ThrowingHandlerTwo implements io.flutter.plugin.common.BasicMessageChannel.MessageHandler {

  public static final ThrowingHandlerTwo INSTANCE = new ThrowingHandlerTwo();

  static {
    // A single G call with no A wrapping; throwing here fails class initialization.
    E.k_2.K(E.k_2.G(MessageTarget.class, new ApiHandlerStub(1)));
  }

  @Override
  public final void onMessage(Object message, Object reply) {
    throw E.k_2.D(message);
  }
}
