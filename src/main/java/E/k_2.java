package E;

import camerax.pigeon.MessageTarget;

/** Chain checks of the throwing handlers. */
public final class k_2 {
   public static <T> T G(Class<T> type, Object value) {
      return type.cast(value);
   }

   public static MessageTarget A(MessageTarget target, int level) {
      return new MessageTarget(level, target);
   }

   /** Checks levels run 1, 2, 3... from the innermost out; returns target's. */
   public static int K(MessageTarget target) {
      int below = target.inner == null ? 0 : K(target.inner);
      if (target.level != below + 1) {
         throw new IllegalStateException("Level " + target.level + " over " + below);
      }
      return target.level;
   }

   public static IllegalArgumentException D(Object message) {
      return new IllegalArgumentException("Unhandled message: " + message);
   }
}
