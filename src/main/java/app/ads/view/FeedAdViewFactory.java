package app.ads.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hm.il.sdk.ad.R;

/**
 * 列表广告模板
 */
public class FeedAdViewFactory implements ViewFactory {

    @Override
    public View createView(Context context) {
        Resources resources = context.getResources(); // 使用传入的 Context
        LinearLayout viewRoot = new LinearLayout(context);
        viewRoot.setTag(R.id.iad_x2c_rootview_width, ViewGroup.LayoutParams.MATCH_PARENT);
        viewRoot.setTag(R.id.iad_x2c_rootview_height, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewRoot.setId(R.id.iad_layout_feed_ad_item);
        viewRoot.setBackgroundColor(resources.getColor(android.R.color.white));
        viewRoot.setOrientation(LinearLayout.VERTICAL);
        viewRoot.setPadding(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, resources.getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, resources.getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, resources.getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, resources.getDisplayMetrics()));
        {
            TextView iadFeedTvTitle = new TextView(context);
            LinearLayout.LayoutParams iadFeedTvTitleLp =
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            iadFeedTvTitle.setId(R.id.iad_feed_tv_title);
            iadFeedTvTitle.setEllipsize(TextUtils.TruncateAt.END);
            iadFeedTvTitle.setMaxLines(2);
            iadFeedTvTitle.setTextColor(resources.getColor(android.R.color.black));
            iadFeedTvTitle.setGravity(Gravity.CENTER);
            iadFeedTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            iadFeedTvTitle.setLayoutParams(iadFeedTvTitleLp);
            viewRoot.addView(iadFeedTvTitle);
        }
        return viewRoot;
    }
}
