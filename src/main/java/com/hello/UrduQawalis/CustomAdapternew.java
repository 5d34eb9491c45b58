/*
 * Supplies the video grid's cells from Video items, reusing CustomAdapter.cell for inflation and
 * the NewHolder tag, setting each title directly and handing the thumbnail URL to Picasso.
 */
package com.hello.UrduQawalis;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The video grid's adapter: each cell shows the title and the thumbnail loaded from its URL.
 */
public class CustomAdapternew extends ArrayAdapter<Video> {

    public CustomAdapternew(Context context, ArrayList<Video> videos) {
        super(context, R.layout.cell, videos);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = CustomAdapter.cell(convertView, parent);
        NewHolder holder = (NewHolder) cell.getTag();
        holder.textView.setText(getItem(position).vidName);
        // Picasso fetches the image off the main thread and fills the view later; calling into
        // again on a recycled ImageView cancels the earlier request for it, so a reused cell does
        // not end up showing an older video's thumbnail.
        Picasso.with(getContext()).load(getItem(position).vidImage).into(holder.imageView);
        return cell;
    }
}
