/*
 * Observable model for one navigation-drawer row, holding its label, icon resource id, view type,
 * a position value, and selection and service flags. Only the setters for viewType, isSelected and
 * isServiceOn call notifyChange. Changing the name or icon after binding therefore does not
 * refresh the row until it is bound again. DrawerAdapter sets the icon straight from getImgResId
 * on each bind and flips isServiceOn when the row's wifi icon is tapped.
 */
package com.talsavel.wifimaster.binding.models.drawer;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class DrawerRowModel extends BaseObservable {

    private String name;
    private int imgResId;
    private int viewType;
    private int consPosition;
    private boolean isSelected;
    private boolean isServiceOn;

    /**
     * Leaves isServiceOn false; the six-argument constructor is needed to start a row with the
     * service on.
     */
    public DrawerRowModel(String name, int imgResId, int viewType, int consPosition, boolean isSelected) {
        this.name = name;
        this.imgResId = imgResId;
        this.viewType = viewType;
        this.consPosition = consPosition;
        this.isSelected = isSelected;
    }

    public DrawerRowModel(String name, int imgResId, int viewType, int consPosition, boolean isSelected, boolean isIsServiceOn) {
        this.name = name;
        this.imgResId = imgResId;
        this.viewType = viewType;
        this.consPosition = consPosition;
        this.isSelected = isSelected;
        this.isServiceOn = isIsServiceOn;
    }

        public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    @Bindable
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyChange();
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyChange();
    }

    public int getConsPosition() {
        return consPosition;
    }

    public void setConsPosition(int consPosition) {
        this.consPosition = consPosition;
    }

    @Bindable
    public boolean isServiceOn() {
        return isServiceOn;
    }

    public void setServiceOn(boolean enableService) {
        isServiceOn = enableService;
        notifyChange();
    }


}
