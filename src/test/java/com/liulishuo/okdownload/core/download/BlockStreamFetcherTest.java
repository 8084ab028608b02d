package com.liulishuo.okdownload.core.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStoreOnCache;
import com.liulishuo.okdownload.core.breakpoint.DownloadStore;
import com.liulishuo.okdownload.core.exception.InterruptException;
import com.liulishuo.okdownload.core.file.MultiPointOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okdownload.fetch.BlockStreamFetcher;

@RunWith(RobolectricTestRunner.class)
public class BlockStreamFetcherTest {

    /** The block's output, kept in memory. */
    static class BlockOutput extends MultiPointOutputStream {
        final ByteArrayOutputStream written = new ByteArrayOutputStream();

        BlockOutput(DownloadTask task, BreakpointInfo info, DownloadStore store) {
            super(task, info, store);
        }

        /**
         * Bytes are kept in memory instead of written to the block's file.
         */
        @Override
        public synchronized void write(int blockIndex, byte[] bytes, int length) {
            written.write(bytes, 0, length);
        }
    }

    @Test
    public void readsBuffersIntoTheBlockAndCountsThemOnTheChain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Catching the exception keeps whatever instance an earlier test in this process
        // installed.
        try {
            OkDownload.setSingletonInstance(new OkDownload.Builder(context).build());
        } catch (IllegalArgumentException alreadySet) {
            // one instance per process
        }
        File dir = context.getFilesDir();
        // A 4-byte read buffer splits ten bytes into reads of 4, 4 and 2; the maximum callback
        // interval keeps progress from being handed on, so every byte stays counted on the chain.
        DownloadTask task = new DownloadTask.Builder("https://download.invalid/data.bin", dir)
                .setFilename("data.bin").setReadBufferSize(4).setMinIntervalMillisCallbackProcess(Integer.MAX_VALUE).build();
        BreakpointInfo info = new BreakpointInfo(task.getId(), task.getUrl(), dir, "data.bin");
        // One block of 10 bytes from offset 0, matching the ten-character stream.
        info.addBlock(new BlockInfo(0, 10));
        DownloadStore store = new BreakpointStoreOnCache();
        BlockOutput output = new BlockOutput(task, info, store);
        DownloadCache cache = new DownloadCache(output);
        DownloadChain chain = DownloadChain.createChain(0, task, info, cache, store);

        BlockStreamFetcher fetcher = new BlockStreamFetcher(0,
                new ByteArrayInputStream("0123456789".getBytes(StandardCharsets.US_ASCII)), output, task);
        assertEquals(4, fetcher.readBlock(chain));
        assertEquals(4, fetcher.readBlock(chain));
        assertEquals(2, fetcher.readBlock(chain));
        assertEquals(-1, fetcher.readBlock(chain));
        assertEquals("0123456789", output.written.toString("US-ASCII"));
        assertEquals(10, chain.noCallbackIncreaseBytes);

        // After a user cancel the next read throws the shared SIGNAL instance.
        cache.setUserCanceled();
        try {
            fetcher.readBlock(chain);
            fail();
        } catch (InterruptException e) {
            assertSame(InterruptException.SIGNAL, e);
        }
    }
}
