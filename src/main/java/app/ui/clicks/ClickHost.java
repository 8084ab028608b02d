package app.ui.clicks;

import android.view.View;

/** Owns the item views it binds and handles their clicks. */
public abstract class ClickHost {

    public void bind(View itemView) {
        // A new listener on each bind, replacing any listener the view had.
        itemView.setOnClickListener(new ItemClickListener(this));
    }

    protected abstract void onItemClick(View view);

    static void handleClick(ClickHost owner, View view) {
        owner.onItemClick(view);
    }
}
