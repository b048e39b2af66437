/*
 * Custom dislike dialog for banner ads, built from the SDK's DislikeInfo. The constructor flattens
 * the nested filter words into a single list, the adapter shows one centred text row per word, and
 * tapping a row dismisses the dialog and passes the chosen word to the listener.
 * FullScreenAdManager attaches it to a banner only when filter words exist, and it clears the
 * banner's container when a word is chosen.
 */
package zhou.yi.names.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import java.util.ArrayList;
import java.util.List;

import zhou.yi.names.R;

public class DislikeDialog extends TTDislikeDialogAbstract {
    /**
     * Leaf filter words only; never null, because flattening returns an empty list for null input.
     */
    final List<FilterWord> filterWords;
    final PersonalizationPrompt personalizationPrompt;
    final DislikeInfo dislikeInfo;

    private OnFilterWordSelectedListener listener;

    /**
     * dislikeInfo must not be null; its word list is flattened once, here.
     */
    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.dislikeInfo = dislikeInfo;
        this.filterWords = flattenFilterWords(dislikeInfo.getFilterWords());
        this.personalizationPrompt = dislikeInfo.getPersonalizationPrompt();
    }

    /**
     * Replaces every word that has second-level options with those options, recursively, and keeps
     * the order. For [A, B{B1, B2}] the result is [A, B1, B2]; a null list yields an empty list.
     */
    private List<FilterWord> flattenFilterWords(List<FilterWord> filterWords) {
        List<FilterWord> result = new ArrayList<>();
        if (filterWords != null) {
            for (FilterWord filterWord : filterWords) {
                if (filterWord.hasSecondOptions()) {
                    result.addAll(flattenFilterWords(filterWord.getOptions()));
                } else {
                    result.add(filterWord);
                }
            }
        }
        return result;
    }

    public void setOnFilterWordSelectedListener(OnFilterWordSelectedListener listener) {
        this.listener = listener;
    }

    public void setCallback(DislikeCallback callback) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // This id must match the list view looked up in onCreate.
        return new int[]{R.id.lv_dislike_custom};
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //listview
        TTDislikeListView listView = (TTDislikeListView) this.findViewById(R.id.lv_dislike_custom);
        listView.setAdapter(new FilterWordAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 关闭 Dialog
                DislikeDialog.this.dismiss();
                // The dialog is dismissed whether or not a listener is set.
                if (listener != null) {
                    FilterWord filterWord = null;
                    // If the item cannot be read as a FilterWord, the listener still runs and
                    // receives null.
                    try {
                        filterWord = (FilterWord) parent.getAdapter().getItem(position);
                    } catch (Throwable ignored) {
                    }
                    listener.onFilterWordSelected(filterWord);
                }
            }
        });
    }

    class FilterWordAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterWord item = (FilterWord) getItem(position);
            // A new view is built for every row; convertView is not reused.
            TextView textView = new TextView(getContext());
            textView.setPadding(40, 40, 40, 40);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setText(item.getName());
            return textView;
        }
    }

    /**
     * 过滤词选中监听
     */
    public interface OnFilterWordSelectedListener {
        /**
         * Receives the tapped word, or null when the adapter item was not a FilterWord.
         */
        void onFilterWordSelected(FilterWord filterWord);
    }

    public interface DislikeCallback {
    }
}
