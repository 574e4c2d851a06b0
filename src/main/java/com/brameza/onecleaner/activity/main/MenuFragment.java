/*
 * Fills a divider-free list with menu entries built from the menu_en string array paired in order
 * with three drawable icons, and passes item clicks to a MenuItemClickListener that is given this
 * fragment.
 */
package com.brameza.onecleaner.activity.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.brameza.onecleaner.R;

import core.cleaner.app.activity.adapter.MenuAdapter;
import core.cleaner.app.activity.main.MenuItemClickListener;
import app.activity.model.PendingItem;

import java.util.ArrayList;
import java.util.List;

public class MenuFragment extends Fragment {

        public ListView menuListView;
        public MenuAdapter menuAdapter;
        public List<PendingItem> menuItems = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View view = inflater.inflate(R.layout.activity_menu, container, false);

            menuListView = view.findViewById(R.id.menu_list_view);
            // A null divider removes the lines between rows.
            menuListView.setDivider(null);
            String[] labels = getResources().getStringArray(R.array.menu_en);
            // Icons pair with labels by index, so the string array must have at most three
            // entries; a fourth would index past this array and throw.
            int[] icons = {R.drawable.main_slide_item_b,R.drawable.main_slide_item_c,R.drawable.main_slide_item_a};

            // A recreated view starts the list again.
            menuItems.clear();
            for (int i = 0; i < labels.length; i++) {
                PendingItem menuItem = new PendingItem(labels[i], icons[i]);
                menuItems.add(menuItem);
            }
            menuAdapter = new MenuAdapter(getContext(), R.layout.menu_list_item, menuItems);
            menuListView.setAdapter(menuAdapter);
            // The click listener is built with this fragment rather than with the activity.
            menuListView.setOnItemClickListener(new MenuItemClickListener(this));
            return view;

        }

        @Override
        public void onResume() {
            super.onResume();
        }
    }
