package camerax.pigeon;

/** Chain checks of the throwing handlers. */
public final class Chain {
   public static <T> T cast(Class<T> type, Object value) {
      return type.cast(value);
   }

   public static MessageTarget wrap(MessageTarget target, int level) {
      return new MessageTarget(level, target);
   }

   /** Checks levels run 1, 2, 3... from the innermost out; returns target's. */
   public static int check(MessageTarget target) {
      // A null inner counts as level 0; recursion depth equals chain length.
      int below = target.inner == null ? 0 : check(target.inner);
      // Levels 1 inside 2 inside 3 pass; 1 inside 3 fails.
      if (target.level != below + 1) {
         throw new IllegalStateException("Level " + target.level + " over " + below);
      }
      return target.level;
   }

   public static IllegalArgumentException reject(Object message) {
      return new IllegalArgumentException("Unhandled message: " + message);
   }
}
