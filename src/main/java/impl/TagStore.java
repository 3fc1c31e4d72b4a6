/*
 * Holds string-keyed tags in a concurrent map shared across threads; null keys and values are
 * rejected.
 */
package impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TagStore {
   public final Map<String, Object> tags = new ConcurrentHashMap<>();
}
