/*
 * Fills a list with one row per integer in ports, each reading "#<value>: Port Available" with the
 * second text view hidden. A null list counts as empty. getView inflates a fresh row on every call
 * and ignores the recycled view.
 */
package com.talsavel.wifimaster.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsavel.wifimaster.R;

import java.util.ArrayList;

public class CustomAdapter extends BaseAdapter {
    Context context;
    ArrayList<Integer> ports;
    LayoutInflater inflter;

    public CustomAdapter(Context applicationContext, ArrayList<Integer> ports) {
        this.context = applicationContext;
        this.ports = ports;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return (ports == null) ? 0 : ports.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        View view1 = inflter.inflate(R.layout.port_scanner_item, null);
        TextView tv1 = view1.findViewById(R.id.tv1);
        TextView tv2 = view1.findViewById(R.id.tv2);
        try {
            tv2.setVisibility(View.GONE);
            // For ports [22, 80], position 1 shows "#80: Port Available". A failing lookup is only
            // logged, and the row keeps the layout's own text.
            tv1.setText("#" + String.valueOf(ports.get(i)) + ": Port Available");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view1;
    }
}
