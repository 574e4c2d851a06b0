/*
 * An empty ViewHolder type whose protected no-argument constructor passes null as the item view.
 */
package com.brameza.onecleaner.activity.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class SubscribeFourAgeAdapter$SubscribeFourAgeHolder extends RecyclerView.ViewHolder {
    protected SubscribeFourAgeAdapter$SubscribeFourAgeHolder() {
        super(null);
    }
}
