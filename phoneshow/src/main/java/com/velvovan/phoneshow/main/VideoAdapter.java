/*
 * Binds a list of file names to text rows and reports taps, by position, to a single listener.
 * setData replaces the whole list and redraws every row. The row at selectedPosition is drawn red
 * and every other row black.
 */
package com.velvovan.phoneshow.main;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.phoneshow.R;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ItemViewHolder>{


    //列表点击回调
    public interface OnItemClickListener{
        void onClick(int position);
    }

    private OnItemClickListener itemClickListener;

    private List<String> items;
    public String getData(int i) {
        // Throws when the index is outside the current list, and throws NullPointerException
        // before any setData call.
        return items.get(i);
    }


    @Override
    public int getItemCount() {
        // Reports zero rows until setData supplies a list.
        return items == null ?0: items.size();
    }


    public void setData(List<String> items)
    {
        // Keeps the caller's list by reference; it is not copied.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.itemClickListener = listener;
    }

    //选中的下标
    private  int selectedPosition = -1;//选中的位置

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item, null);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        holder.titleView.setText(items.get(position));

        if(position == selectedPosition) {
            holder.titleView.setTextColor(Color.RED);
        } else {
            holder.titleView.setTextColor(Color.BLACK);
        }
        holder.titleView.setOnClickListener(new View.OnClickListener() {
           @Override
            public void onClick(View v) {
               if(itemClickListener != null) {
                   // Uses the position captured when the row was bound, not a position looked up
                   // at click time.
                   itemClickListener.onClick(position);
               }
           }
        });

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        private ItemViewHolder(View view)
        {
            super(view);
            titleView = view.findViewById(R.id.text);
        }
    }
}
