/*
 * Binds a list of DrawerRowModel entries into RecyclerView rows inflated from a data-binding
 * layout, and reports taps back through a RecyclerItemClick callback. Each holder binds its view
 * once when created. onBindViewHolder then sets the icon and the row model and flushes the
 * bindings. Taps on the row, its inner container and the wifi icon all reach one shared onClick.
 * Only a wifi icon tap also flips the model's service flag, and that happens before the callback
 * runs.
 */
package com.talsavel.wifimaster.binding.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsavel.wifimaster.R;
import com.talsavel.wifimaster.binding.models.drawer.DrawerRowModel;
import com.talsavel.wifimaster.binding.utils.Constants;
import com.talsavel.wifimaster.binding.utils.RecyclerItemClick;
import com.talsavel.wifimaster.databinding.RowDrawerItemBinding;

import java.util.ArrayList;

public class DrawerAdapter extends RecyclerView.Adapter {
    private ArrayList<DrawerRowModel> drawerArrayList;
    private RecyclerItemClick recyclerItemClick;
    private Context context;

    public DrawerAdapter(Context context, ArrayList<DrawerRowModel> drawerArrayList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.drawerArrayList = drawerArrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root layout_width and layout_height from the row XML are not
        // applied against the RecyclerView.
        return new DrawerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drawer_item, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DrawerHolder) {
            DrawerHolder holder1 = (DrawerHolder) holder;
            holder1.binding.imgIcon.setImageResource(drawerArrayList.get(position).getImgResId());
            holder1.binding.setRowModel(drawerArrayList.get(position));
            // Runs the pending bindings now instead of on the next frame, so a recycled row shows
            // its new model at once.
            holder1.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return drawerArrayList.size();
    }

    private class DrawerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowDrawerItemBinding binding;

        public DrawerHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
            binding.linMain.setOnClickListener(this);
            binding.imgWifi.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The flag is flipped on the model first, so the callback sees the new state, and
            // setServiceOn notifies the bound views.
            if (v.getId() == R.id.imgWifi)
                drawerArrayList.get(getAdapterPosition()).setServiceOn(!drawerArrayList.get(getAdapterPosition()).isServiceOn());


            // Always passes CLICK_TYPE_ROW, whichever of the three views was tapped.
            recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
        }
    }
}
