/*
 * Binds a list of picked media to grid cells, followed by an add cell while the list holds fewer
 * items than selectMax. getItemCount and getItemViewType treat the position just past the list as
 * the add cell, which shows a stock add icon and calls the add-picture listener on tap. Picture
 * cells load the compressed or original path with Glide, remove their item from the list through
 * the delete icon, and report taps to the optional item listener. setList keeps the caller's list
 * by reference, so deletions here change that list too.
 */
package com.quavetra.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavetra.doctor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片网格：显示选中的图片，未达上限时末尾显示“添加”格，图片右上角可删除
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;
    private final LayoutInflater mInflater;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on shown pictures; once the list reaches it, the add cell disappears.
     */
    private int selectMax = 9;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three items give four cells with the add cell last, while nine items
        // give nine cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position list.size() exists only when getItemCount added the extra cell, so it marks the
        // add cell; every lower position is a picture.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // Cells are recycled, so any Glide load still targeting this view from an earlier
            // picture is cancelled before the add icon is set; otherwise the late image could
            // replace the icon.
            Glide.with(holder.itemView.getContext()).clear(holder.mImg);
            holder.mImg.setImageResource(android.R.drawable.ic_input_add);
            holder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            holder.iv_del.setVisibility(View.INVISIBLE);
            // Removes an item listener left on the recycled view by an earlier picture binding.
            holder.itemView.setOnClickListener(null);
            return;
        }
        // Undoes the add cell's image listener on a recycled view and makes the image unclickable,
        // so taps on it fall through to the item view's listener.
        holder.mImg.setOnClickListener(null);
        holder.mImg.setClickable(false);
        holder.iv_del.setVisibility(View.VISIBLE);
        holder.iv_del.setOnClickListener(v -> {
            // The position is read at click time, since earlier deletions shift items after
            // binding; NO_POSITION or an index past the list ends the click with no change.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                // A full refresh rebinds every cell, so the add cell comes back when the count
                // drops below selectMax, for example from 9 to 8.
                notifyDataSetChanged();
            }
        });
        LocalMedia media = list.get(position);
        // Shows the compressed file when the media was compressed, otherwise the original path.
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        Glide.with(holder.itemView.getContext()).load(path).centerCrop().into(holder.mImg);
        holder.itemView.setOnClickListener(v -> {
            // The position comes from the holder at tap time, so it follows any deletions made
            // since binding.
            if (mItemClickListener != null) mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
        });
    }

    /**
     * Looks up the image view and the delete icon once per inflated gv_filter_image cell.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImg;
        final ImageView iv_del;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            iv_del = view.findViewById(R.id.iv_del);
        }
    }
}
