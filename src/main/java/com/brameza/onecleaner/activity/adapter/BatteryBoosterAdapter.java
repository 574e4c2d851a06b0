/*
 * RecyclerView adapter that shows one row per AppInfo, with its icon, its label and a status image
 * chosen by the item's selected flag. Rows are inflated from one layout, and each holder fills its
 * view fields through ButterKnife. Every bind attaches a fresh ItemClickAction carrying this
 * adapter and the row position.
 */
package com.brameza.onecleaner.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brameza.onecleaner.R;
import com.brameza.onecleaner.widget.RoundImageView;

import app.activity.adapter.ItemClickAction;
import cleaner.core.app.util.device.apps.AppInfo;

import java.util.List;

public class BatteryBoosterAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference; getItemCount reads its size on each call, so changes to it need the usual
     * notify calls to reach the RecyclerView.
     */
    public List<AppInfo> items;
    public ItemClickListener clickListener;
    public Context context;

    public BatteryBoosterAdapter(Context context, List<AppInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself; passing parent
        // still gives the row its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_battery_booster_item, parent, false);
        return new BatteryBoosterHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BatteryBoosterHolder item = (BatteryBoosterHolder) holder;
        // The position is captured at bind time, so the action sees the index this row had when it
        // was last bound.
        item.root_battery_item.setOnClickListener(new ItemClickAction(this, position));
        item.img_sys_icon.setImageDrawable(items.get(position).icon);
        item.tv_cache_garbage.setText(items.get(position).label);
        // Both branches set an image, so a recycled row never keeps the previous item's status
        // image.
        if (items.get(position).selected) {
            item.img_right_status.setImageResource(R.drawable.onecleaner_right_sel_icon);
        } else {
            item.img_right_status.setImageResource(R.drawable.onecleaner_right_nor_icon);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class BatteryBoosterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root_battery_item)
        public ConstraintLayout root_battery_item;
        @BindView(R.id.img_sys_icon)
        public RoundImageView img_sys_icon;
        @BindView(R.id.tv_cache_garbage)
        public TextView tv_cache_garbage;
        @BindView(R.id.img_right_status)
        public ImageView img_right_status;

        public BatteryBoosterHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields; the inflated row must contain all four ids.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener {

    }
}
