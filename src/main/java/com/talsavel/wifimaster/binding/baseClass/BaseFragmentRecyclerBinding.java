/*
 * Base fragment for the data-binding screens. onCreateView runs setBinding and returns the root
 * that getViewBinding gives back; once the view exists, the remaining hooks run in a fixed order:
 * toolbar, recycler, click listeners, data, api call, then the remaining setup. Subclasses handle
 * their own clicks. Host activities implement OnFragmentInteractionListener.
 */
package com.talsavel.wifimaster.binding.baseClass;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragmentRecyclerBinding extends Fragment implements View.OnClickListener {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setBinding(inflater, container);
        return getViewBinding();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbar();
        setRecycler();
        setOnClicks();
        fillData();
        callApi();
        initMethods();
    }

    protected abstract View getViewBinding();

    protected abstract void setBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void setToolbar();

    protected abstract void setRecycler();

    protected abstract void setOnClicks();

    protected abstract void fillData();

    protected abstract void callApi();

    protected abstract void initMethods();

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
