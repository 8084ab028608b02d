/*
 * Builds a screen layout in code and returns its root, a CoordinatorLayout. The root holds an app
 * bar with a header and an empty frame, a full-size content frame, a 48dp footer pinned to the
 * bottom and a hidden 50dp action button at the bottom right. Each child gets an id from AppIds so
 * it can be found later with findViewById. Pixel sizes come from the display density of the given
 * context.
 */
package app.ui.onboarding;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.shared.res.core.AppIds;
import com.shared.res.core.EventLogger;

import factories.ViewCreator;

import org.jetbrains.annotations.Nullable;

import app.ad.roll.ActionButtonLayout;

public final class ViewFactory
    implements ViewCreator {

    @Nullable
    public View createView(
        @Nullable Context context
    ) {

        EventLogger.log("DDtI");

        // The context is dereferenced here, so a null context throws despite the annotation; these
        // resources supply the display metrics for every dp conversion below.
        Resources resources =
            context.getResources();

        ViewGroup rootLayout =
            new CoordinatorLayout(context);

        // AppBarLayout is a vertical LinearLayout, so the header and then the app-bar frame stack
        // top to bottom in the order they are added.
        LinearLayout appBarLayout =
            new AppBarLayout(context);

        appBarLayout.setLayoutParams(new CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT,
            CoordinatorLayout.LayoutParams.WRAP_CONTENT
        ));

        rootLayout.addView(appBarLayout);

        View headerView =
            new HeaderView().createView(context);

        AppBarLayout.LayoutParams headerParams =
            new AppBarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            );

        headerView.setId(AppIds.id.header_view);
        headerView.setLayoutParams(headerParams);

        appBarLayout.addView(headerView);

        FrameLayout appBarFrame =
            new FrameLayout(context);

        AppBarLayout.LayoutParams appBarParams =
            new AppBarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            );

        appBarFrame.setId(AppIds.id.app_bar_frame);
        appBarFrame.setLayoutParams(appBarParams);

        appBarLayout.addView(appBarFrame);

        FrameLayout contentFrame =
            new FrameLayout(context);

        CoordinatorLayout.LayoutParams contentParams =
            new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            );

        contentFrame.setId(AppIds.id.content_frame);
        contentFrame.setLayoutParams(contentParams);

        rootLayout.addView(contentFrame);

        View footerView =
            new FooterView().createView(context);

        // applyDimension multiplies by display density and the cast truncates: at density 2.0,
        // 48dp gives 96px, and at 1.5 it gives 72px.
        int footerHeightPx =
            (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                48,
                resources.getDisplayMetrics()
            );

        CoordinatorLayout.LayoutParams footerParams =
            new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                footerHeightPx
            );

        footerView.setId(AppIds.id.footer_view);

        footerParams.gravity =
            Gravity.BOTTOM;

        footerView.setLayoutParams(footerParams);

        rootLayout.addView(footerView);

        LinearLayout actionButton =
            new ActionButtonLayout(context);

        int buttonSizePx =
            (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                50F,
                resources.getDisplayMetrics()
            );

        // The 150dp bottom margin lifts the button well above the 48dp footer; at density 2.0 that
        // is a 300px margin against a 96px footer.
        int buttonMarginPx =
            (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                150F,
                resources.getDisplayMetrics()
            );

        CoordinatorLayout.LayoutParams actionButtonParams =
            new CoordinatorLayout.LayoutParams(
                buttonSizePx,
                buttonSizePx
            );

        actionButton.setId(AppIds.id.action_button);

        actionButtonParams.gravity =
            Gravity.BOTTOM | Gravity.RIGHT;

        actionButtonParams.bottomMargin =
            buttonMarginPx;

        // The button starts GONE, so it takes no space and is not drawn until something makes it
        // visible.
        actionButton.setVisibility(
            View.GONE
        );

        actionButton.setLayoutParams(
            actionButtonParams
        );

        rootLayout.addView(actionButton);

        // The caller gets the root with every child already attached; the root itself is not added
        // to any parent here.
        return rootLayout;
    }
}
