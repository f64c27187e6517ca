/*
 * Supplies a spinner with plain black text rows built from a list of strings. getView draws the
 * collapsed selection centered at 16sp with a drop-down arrow icon on its right, while
 * getDropDownView draws each open-list row at 18sp, vertically centered, with no icon. Neither
 * method reuses convertView, so every call builds a new TextView.
 */
package com.talsavel.wifimaster.binding.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.talsavel.wifimaster.R;

import java.util.ArrayList;

public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private ArrayList<String> items;
    private final Context activity;

    public CustomSpinnerAdapter(Context context, ArrayList<String> items) {
        // Keeps the caller's list itself rather than a copy, so getCount and both view methods
        // read its current contents.
        this.items = items;
        this.activity = context;
    }


    public int getCount() {
        return items.size();
    }


    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the row id, so an id follows the slot rather than the string in
        // it.
        return position;
    }


    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        TextView txt = new TextView(activity);
        txt.setTextSize(18);
        txt.setGravity(Gravity.CENTER_VERTICAL);
        txt.setText(items.get(position));
        txt.setTextColor(Color.parseColor("#000000"));
        return txt;
    }

    public View getView(int i, View view, ViewGroup viewgroup) {
        TextView txt = new TextView(activity);
        txt.setGravity(Gravity.CENTER);
        txt.setTextSize(16);
        txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down_black, 0);
        txt.setText(items.get(i));
        txt.setTextColor(Color.parseColor("#000000"));
        return txt;
    }
}
