package app.alert.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A card that puts its view into a parent. */
public abstract class BaseViewHolder {

    public abstract View inflateView(LayoutInflater inflater, ViewGroup parent);
}
