package okdownload.fetch;

import com.liulishuo.okdownload.core.download.DownloadChain;

import java.io.IOException;

/** The fetch step of a download: reading the data of a block. */
public interface FetchInterceptor {

    /**
     * With a single method, this can be implemented by a lambda.
     */
    interface BlockFetcher {
        /** Reads the next piece of the block; returns its length, or -1 at the end of the stream. */
        long readBlock(DownloadChain chain) throws IOException;
    }
}
