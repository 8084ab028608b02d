package okdownload.fetch;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.dispatcher.CallbackDispatcher;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.liulishuo.okdownload.core.exception.InterruptException;
import com.liulishuo.okdownload.core.file.MultiPointOutputStream;

import java.io.IOException;
import java.io.InputStream;

/**
 * 根据给定的输入流，将输入流写入到文件中获取一段数据块
 */
public class BlockStreamFetcher implements FetchInterceptor.BlockFetcher {

    private final byte[] buffer;
    private final InputStream inputStream;
    private final MultiPointOutputStream fileWriter;
    private final DownloadTask task;
    private final int blockIndex;
    private final CallbackDispatcher dispatcher;

    /**
     * 默认的构造函数
     *
     * @param blockIndex  区块下标
     * @param inputStream 输入流(用于读取数据)
     * @param fileWriter  用于输出文件流写数据
     * @param task        任务
     */
    public BlockStreamFetcher(int blockIndex,
                              @NonNull InputStream inputStream,
                              @NonNull MultiPointOutputStream fileWriter,
                              DownloadTask task) {
        this.blockIndex = blockIndex;
        this.inputStream = inputStream;
        buffer = new byte[task.getReadBufferSize()];
        this.fileWriter = fileWriter;
        this.task = task;
        dispatcher = OkDownload.with().callbackDispatcher();
    }

    /**
     * 从输入流读取一段数据并写入到文件中
     *
     * @param source 当前下载上下文
     * @return 读取到的字节数，流结束时返回 -1
     * @throws IOException 读取或写数据失败
     */
    @Override
    public long readBlock(DownloadChain source) throws IOException {
        if (source.getCache().isInterrupt()) {
            throw InterruptException.SIGNAL;
        }

        OkDownload.with().downloadStrategy().inspectNetworkOnWifi(source.getTask());
        int bytesRead = inputStream.read(buffer); //读取数据
        if (bytesRead == -1) {
            return bytesRead;
        }
        fileWriter.write(blockIndex, buffer, bytesRead);
        long increaseLen = bytesRead;
        source.increaseCallbackBytes(increaseLen);

        if (dispatcher.isFetchProcessMoment(task)) {
            source.flushNoCallbackIncreaseBytes();
        }

        return increaseLen; //返回读取到的数据量
    }

}
