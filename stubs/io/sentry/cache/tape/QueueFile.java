// Stand-in for tape's QueueFile: a header of file length and entry count, then the entries.
package io.sentry.cache.tape;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class QueueFile {
   public final File file;
   public final RandomAccessFile raf;

   /** Opens the file, first writing an empty queue's header when it is missing. */
   public static RandomAccessFile initializeFromFile(File file, boolean legacy) throws IOException {
      if (!file.exists()) {
         try (RandomAccessFile raf = new RandomAccessFile(file, "rwd")) {
            // Tape's own header is longer, in a 4096-byte file.
            raf.writeInt(8);
            raf.writeInt(0);
         }
      }
      return new RandomAccessFile(file, "rwd");
   }

   public QueueFile(File file, RandomAccessFile raf, int maxEntries, boolean legacy) throws IOException {
      this.file = file;
      this.raf = raf;
      if (raf.length() < 8 || raf.readInt() != raf.length() || raf.readInt() < 0) throw new IOException("Not a queue file: " + file);
   }
}
