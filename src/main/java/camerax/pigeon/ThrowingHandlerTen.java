package camerax.pigeon;

/**
 * Handler that rejects every value passed to {@link #onMessage}. Loading the class evaluates
 * the {@code E.k_2} chain below.
 */
public final class ThrowingHandlerTen implements io.flutter.plugin.common.BasicMessageChannel.MessageHandler {

  public static final ThrowingHandlerTen INSTANCE = new ThrowingHandlerTen();

  static {
    // Unwrapped G call; an exception here leaves the class uninitialized and INSTANCE unusable.
    E.k_2.K(E.k_2.G(MessageTarget.class, new ApiHandlerStub(1)));
  }

  @Override
  public final void onMessage(Object message, Object reply) {
    throw E.k_2.D(message);
  }
}
