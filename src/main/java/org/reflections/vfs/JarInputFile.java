/*
 * Each stream from openInputStream reads the directory's jar stream and advances the directory's
 * shared cursor. Entries must therefore be read in stream order, while the cursor is inside their
 * range.
 */
package org.reflections.vfs;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;

/** A zip entry read as a file through a shared zip input, bounded by start and end positions. */
  public class JarInputFile implements Vfs.File {
      private final JarInputDir jarInputDir;
      private final long fromIndex;
      private final long endIndex;
      private final ZipEntry entry;

      public JarInputFile(ZipEntry entry, JarInputDir input, long start, long end) {
          this.entry = entry;
          this.jarInputDir = input;
          this.fromIndex = start;
          this.endIndex = end;
      }

      @Override public String getRelativePath() {
        return entry.getName();
      }

      @Override public InputStream openInputStream() throws IOException {
          return new InputStream() {
              @Override
              public int read() throws IOException {
                  // Both bounds are inclusive: start 100 and end 199 allow up to 100 bytes. When
                  // the cursor is before fromIndex or past endIndex, read returns -1 without
                  // touching the stream.
                  if (jarInputDir.cursor >= fromIndex && jarInputDir.cursor <= endIndex) {
                      int read = jarInputDir.jarInputStream.read();
                      jarInputDir.cursor++;
                      return read;
                  } else {
                      return -1;
                  }
              }
          };
      }

      @Override public String getName() {
        String name = entry.getName();
        // Keeps the part after the last slash; a name with no slash comes back whole, since
        // lastIndexOf gives -1.
        return name.substring(name.lastIndexOf("/") + 1);
      }
  }
