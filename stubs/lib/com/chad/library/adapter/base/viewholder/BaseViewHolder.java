// Stand-in for BaseViewHolder of BaseRecyclerViewAdapterHelper 3 (not served here):
// a small working replacement with only the members the app calls.
package com.chad.library.adapter.base.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /**
     * Throws when the item view has no view with this id.
     */
    public <T extends View> T getView(int viewId) {
        T view = findView(viewId);
        if (view == null) {
            throw new IllegalStateException("No view found with id " + viewId);
        }
        return view;
    }

    /**
     * Null when the item view has no view with this id.
     */
    public <T extends View> T findView(int viewId) {
        return itemView.findViewById(viewId);
    }
}
