/*
 * Builds an ad template view in code: a full-width frame holding a hidden full-width content frame
 * and a small close icon pinned to the top-end corner. Both children get fixed ids from the ad
 * resources, so other code can find them by id.
 */
package app.serialization;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.hm.il.sdk.i.R;

import app.ads.view.ViewFactory;

/**
 * 轮播广告模板
 */
public class AdViewFactory implements ViewFactory {

    @Override
    public View createView(Context context) {
        Resources resources = context.getResources();
        FrameLayout viewRoot = new FrameLayout(context);
        // Height wraps content, so while the content frame is gone the root is only as tall as the
        // icon.
        viewRoot.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        {
            FrameLayout iadLayoutElement = new FrameLayout(context);
            iadLayoutElement.setId(R.id.iad_layout_element);
            iadLayoutElement.setVisibility(View.GONE);
            viewRoot.addView(iadLayoutElement, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        {
            ImageView iadIIvDislike = new ImageView(context);
            // This is 16 dp converted to pixels for the screen; at density 2.0 it is 32 px, and
            // the int cast truncates any fraction.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, resources.getDisplayMetrics());
            FrameLayout.LayoutParams iadIIvDislikeLp = new FrameLayout.LayoutParams(size, size);
            // The icon sits over the content frame's top-end corner, which is the right side in
            // left-to-right layouts.
            iadIIvDislikeLp.gravity = Gravity.TOP | Gravity.END;
            iadIIvDislike.setId(R.id.iad_i_iv_dislike);
            iadIIvDislike.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            iadIIvDislike.setContentDescription("close");
            viewRoot.addView(iadIIvDislike, iadIIvDislikeLp);
        }
        return viewRoot;
    }
}
