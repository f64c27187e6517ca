/*
 * Lists the strings in time as numbered rows, counting down so the first entry gets the highest
 * number. Each row is inflated fresh from the same layout the port rows use, and a null list
 * counts as empty.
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

public class CustomPingAdapter extends BaseAdapter {
    Context context;
    ArrayList<String> time;
    LayoutInflater inflter;

    public CustomPingAdapter(Context c, ArrayList<String> arrayList) {
        this.context = c;
        this.time = arrayList;
        inflter = (LayoutInflater.from(c));
    }

    public int getCount() {
        return (time == null) ? 0 : time.size();
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        View view1 = inflter.inflate(R.layout.port_scanner_item, null);
        TextView tv1 = view1.findViewById(R.id.tv1);
        try {
            // With three entries, position 0 shows "#3: ..." and position 2 shows "#1: ...".
            tv1.setText("#" + (getCount() - i) + ": " + String.valueOf(time.get(i)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view1;
    }
}
