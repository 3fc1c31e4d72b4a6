// Stand-in for tape's FileObjectQueue: an object queue over a queue file, with the converter for its entries.
package io.sentry.cache.tape;

public final class FileObjectQueue implements ObjectQueue {
   public final QueueFile queueFile;
   public final Object converter;

   public FileObjectQueue(QueueFile queueFile, Object converter) {
      this.queueFile = queueFile;
      this.converter = converter;
   }
}
