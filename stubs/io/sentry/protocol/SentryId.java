// Stand-in for the Sentry SDK's id (32 hex digits of a UUID; EMPTY_ID is all zeros).
package io.sentry.protocol;

import java.util.UUID;

public final class SentryId {
   public static final SentryId EMPTY_ID = new SentryId(new UUID(0, 0));
   private final String id;

   public SentryId() {
      this(UUID.randomUUID());
   }

   SentryId(UUID uuid) {
      id = uuid.toString().replace("-", "");
   }

   public boolean equals(Object o) {
      return o instanceof SentryId && id.equals(((SentryId)o).id);
   }

   public int hashCode() {
      return id.hashCode();
   }

   public String toString() {
      return id;
   }
}
