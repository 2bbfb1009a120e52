/*
 * Lists HistorySearch records as single-line rows, each showing the record's title, and can empty
 * its list in place.
 */
package com.quavetra.doctor.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetra.doctor.R;
import com.quavetra.doctor.db.HistorySearch;

import java.util.List;

public class HistoryRlVAdapter extends BaseQuickAdapter<HistorySearch, BaseViewHolder> {

    public HistoryRlVAdapter(@Nullable List<HistorySearch> data, int view_id) {
        super(view_id, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HistorySearch item) {
        holder.setText(R.id.tv_title, item.getTitle());
    }

    /**
     * Empties the adapter's backing list and redraws all rows at once; only the in-memory list is
     * cleared here, and nothing in this method deletes stored records.
     */
    public void clearDate() {
        getData().clear();
        notifyDataSetChanged();
    }
}
