package okdownload.fetch;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.OooOO0O;
import com.liulishuo.okdownload.core.dispatcher.OooO00o;
import com.liulishuo.okdownload.core.download.OooOO0;
import com.liulishuo.okdownload.core.exception.InterruptException;
import com.liulishuo.okdownload.core.file.OooO0o;

import java.io.IOException;
import java.io.InputStream;

/**
 * 根据给定的输入流，将输入流写入到文件中获取一段数据块
 */
public class BlockStreamFetcher implements FetchInterceptor.BlockFetcher {

    private final byte[] buffer;
    private final InputStream inputStream;
    private final OooO0o fileWriter;
    private final OooOO0O task;
    private final int blockIndex;
    private final OooO00o dispatcher;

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
                              @NonNull OooO0o fileWriter,
                              OooOO0O task) {
        this.blockIndex = blockIndex;
        this.inputStream = inputStream;
        buffer = new byte[task.OooOoO()];
        this.fileWriter = fileWriter;
        this.task = task;
        dispatcher = OkDownload.OooOO0o().OooO0O0();
    }

    /**
     * 从输入流读取一段数据并写入到文件中
     *
     * @param source 当前下载上下文
     * @return 读取到的字节数，流结束时返回 -1
     * @throws IOException 读取或写数据失败
     */
    @Override
    public long readBlock(OooOO0 source) throws IOException {
        if (source.OooO0o0().OooO0oO()) {
            throw InterruptException.SIGNAL;
        }

        OkDownload.OooOO0o().OooO0o().OooO0oO(source.OooOO0o());
        int bytesRead = inputStream.read(buffer); //读取数据
        if (bytesRead == -1) {
            return bytesRead;
        }
        fileWriter.OooOoO0(blockIndex, buffer, bytesRead);
        long increaseLen = bytesRead;
        source.OooOOO0(increaseLen);

        if (dispatcher.OooO0o0(task)) {
            source.OooO0OO();
        }

        return increaseLen; //返回读取到的数据量
    }

}
