package concurrent;

/** Starts work that finishes the completer later; returns a label for the pending operation. */
public interface Resolver {
   /**
    * May return before completing; TimeoutResolver, for example, completes later.
    */
   Object attachCompleter(Completer completer);
}
