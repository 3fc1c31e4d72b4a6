package camerax.pigeon;

/** One level of a message-target chain, wrapping the level below. */
public class MessageTarget {
   public final int level;
   public final MessageTarget inner;

   public MessageTarget(int level, MessageTarget inner) {
      this.level = level;
      // A null inner marks the innermost level, which must be 1.
      this.inner = inner;
   }
}
