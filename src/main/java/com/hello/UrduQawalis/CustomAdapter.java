/*
 * Supplies the singer grid's cells, binding each SingerData's name and drawable id to a cell whose
 * two views are cached in a NewHolder kept as the view's tag. The static cell method is shared
 * with CustomAdapternew, so both grids inflate and reuse cells the same way and both getView
 * methods can cast the tag straight back to NewHolder.
 */
package com.hello.UrduQawalis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * The singer grid's adapter: each cell shows the singer's image and name.
 */
public class CustomAdapter extends ArrayAdapter<SingerData> {

    public CustomAdapter(Context context, ArrayList<SingerData> singers) {
        // The given list backs getCount and getItem; getView does its own inflation, so the layout
        // id passed here is not what builds the cells.
        super(context, R.layout.cell, singers);
    }

    /**
     * Inflates a cell, with its views held in a NewHolder as its tag, unless one can be reused.
     */
    static View cell(View convertView, ViewGroup parent) {
        // A recycled view already carries the NewHolder set when it was first inflated, so
        // findViewById runs once per inflated cell, not once per bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell, parent, false);
            NewHolder holder = new NewHolder();
            holder.textView = convertView.findViewById(R.id.name);
            holder.imageView = convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = cell(convertView, parent);
        // The cast holds because every view returned by cell has a NewHolder tag, including
        // recycled ones.
        NewHolder holder = (NewHolder) cell.getTag();
        holder.textView.setText(getItem(position).name);
        // image is a drawable resource id, so the picture is set at once, with no loading step.
        holder.imageView.setImageResource(getItem(position).image);
        return cell;
    }
}
