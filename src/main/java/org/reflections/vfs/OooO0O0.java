package org.reflections.vfs;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;

/** A zip entry read as a file through a shared zip input, bounded by start and end positions. */
  public class OooO0O0 implements Vfs.File {
      private final JarInputDir OooO0O0_2;
      private final long OooO0OO;
      private final long OooO0Oo;
      private final ZipEntry OooO00o;

      public OooO0O0(ZipEntry entry, JarInputDir input, long start, long end) {
          this.OooO00o = entry;
          this.OooO0O0_2 = input;
          this.OooO0OO = start;
          this.OooO0Oo = end;
      }

      @Override public String getRelativePath() {
        return OooO00o.getName();
      }

      @Override public InputStream openInputStream() throws IOException {
          return new InputStream() {
              @Override
              public int read() throws IOException {
                  // Reads pass through only while the shared input's position lies between start
                  // and end inclusive, so this stream ends at the entry's bounds.
                  if (OooO0O0_2.cursor >= OooO0OO && OooO0O0_2.cursor <= OooO0Oo) {
                      int read = OooO0O0_2.jarInputStream.read();
                      // The position is shared, so it must advance on every byte read here or the
                      // bounds check drifts from the real stream.
                      OooO0O0_2.cursor++;
                      return read;
                  } else {
                      // Reads outside the entry's range report end of stream.
                      return -1;
                  }
              }
          };
      }

      @Override public String getName() {
        String name = OooO00o.getName();
        // Returns the text after the last '/'; for a name without '/', lastIndexOf gives -1 and
        // the whole name is kept.
        return name.substring(name.lastIndexOf("/") + 1);
      }
  }
