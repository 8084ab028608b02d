package app.alert.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidcalendar.projects.daynight.R;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

import app.storage.PrefStore;

import app.logging.Logger;

import app.ads.callback.TimestampProvider;

import app.bean.AlertResponse;

import app.codec.StringDecoder;

/**
 * 报警卡片的ViewHolder。
 */
public class AlertItemHolder extends BaseViewHolder {
    private AlertResponse alertData;
    private AlertResponse.BeanAlert.BeanItem selectedItem;
    private long selectedTime;

    // 存取上次保存时间所用的键
    private static final String storeKey = StringDecoder.decode("");

    public AlertItemHolder(AlertResponse data) {
        super();
        alertData = data;
    }

    /**
     * 比较两个报警项的发布时间。
     */
    private static int compareByPublishTime(final AlertResponse.BeanAlert.BeanItem item1, final AlertResponse.BeanAlert.BeanItem item2) {
        TimestampProvider provider = TimestampProvider.INSTANCE;
        long time1 = provider.parseTime(item1.getPublish_time());
        long time2 = provider.parseTime(item2.getPublish_time());
        return Long.signum(time1 - time2);
    }

    /**
     * 根据报警等级返回对应的图标资源。
     */
    private int iconForCodeLevel(String level) {
        if (level.equals(StringDecoder.decode(""))) {
            return R.drawable.apdm5dbjtkgr;
        } else if (level.equals(StringDecoder.decode(""))) {
            return R.drawable.apdm5dbjtkgl;
        } else if (level.equals(StringDecoder.decode(""))) {
            return R.drawable.apdm5dbjtjqf;
        } else if (level.equals(StringDecoder.decode(""))) {
            return R.drawable.apdm5dbjtjqf;
        } else {
            return R.drawable.apdm5dbjtkgr;
        }
    }

    /**
     * 保存当前选中项的发布时间。
     */
    public void markRead() {
        if (null != selectedItem) {
            PrefStore.putLong(storeKey, selectedTime);
        }
    }

    /**
     * 根据提供的ViewGroup创建视图。
     */
    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.apdm5lmgbnb, parent, true);
        if (selectedItem != null) {
            ImageView icon = view.findViewById(R.id.apdm5id_qkf);
            icon.setImageResource(iconForCodeLevel(selectedItem.getCodeLevel().getCode()));

            TextView title = view.findViewById(R.id.apdm5id_qjj);
            title.setText(MessageFormat.format(StringDecoder.decode(""), selectedItem.getCodeType().getText(), selectedItem.getCodeLevel().getText()));
            title.setTextColor(selectedItem.getCodeLevel().getTextcolor());

            TextView description = view.findViewById(R.id.apdm5id_qdz);
            description.setText(selectedItem.getDescription());
        }
        return view;
    }

    /**
     * 检查报警数据中是否存在比上次保存时间更新的条目。
     */
    public boolean hasUnreadItem() {
        AlertResponse.BeanAlert alertInfo = alertData.getAlert();
        if (alertInfo == null || alertInfo.getItem() == null || alertInfo.getItem().isEmpty()) {
            Logger.log(StringDecoder.decode(""));
            return false;
        }

        List<AlertResponse.BeanAlert.BeanItem> itemList = alertInfo.getItem();
        Collections.sort(itemList, AlertItemHolder::compareItems);
        for (AlertResponse.BeanAlert.BeanItem entry : itemList) {
            // 发布时间大于本地保存的时间即为新条目
            long itemTime = TimestampProvider.INSTANCE.parseTime(entry.getPublish_time());
            long lastReadTime = PrefStore.getLong(storeKey, 0);
            if (itemTime > lastReadTime) {
                // 选中第一条新条目
                selectedItem = entry;
                selectedTime = itemTime;
                return true;
            }
        }

        Logger.log(StringDecoder.decode(""));
        return false;
    }

    /**
     * 比较两个报警项的发布时间，供排序使用。
     */
    public static int compareItems(final AlertResponse.BeanAlert.BeanItem item1, final AlertResponse.BeanAlert.BeanItem item2) {
        return compareByPublishTime(item1, item2);
    }
}
