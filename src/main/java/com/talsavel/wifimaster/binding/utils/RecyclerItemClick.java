/*
 * Callback for a list item click that reports its position and a click-kind code.
 */
package com.talsavel.wifimaster.binding.utils;

public interface RecyclerItemClick {
    void onClick(int position, int clickType);
}
