/*
 * Binds each PendingItem to a side-menu row, setting the row's label text and icon image from the
 * item at that position.
 */
package core.cleaner.app.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brameza.onecleaner.R;

import app.activity.model.PendingItem;

import java.util.List;

/**
 * Side-menu rows: each item's label and icon.
 */
public class MenuAdapter extends ArrayAdapter<PendingItem> {
    /**
     * The same layout is given to the superclass and inflated in getView; it must hold
     * tv_menu_label and img_menu_icon, or findViewById returns null and binding throws.
     */
    public final int layoutId;

    public MenuAdapter(Context context, int layoutId, List<PendingItem> items) {
        super(context, layoutId, items);
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list passes one; otherwise it inflates without attaching,
        // because the list attaches the returned row itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        PendingItem item = getItem(position);
        ((TextView) view.findViewById(R.id.tv_menu_label)).setText(item.label);
        ((ImageView) view.findViewById(R.id.img_menu_icon)).setImageResource(item.iconId);
        return view;
    }
}
