package com.velrerex.android.web.v6.screens.menugroups.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import contract.MenuGroupsView;

/** Drives the legacy menu groups screen: loads the branch's menu and answers the screen's events. */
public interface MenuGroupsPresenter {

    void attachView(MenuGroupsView view);

    void detachView();

    void onResume();

    void onDeliveryOptionSelected(int type);

    void onSearchClicked();

    /** The extras the menu search screen reads: the delivery, its tracking data and no joker. */
    Bundle getSearchArguments();

    void setSelectedTab(int index);

    void onListScrolled(RecyclerView recyclerView, View listTopShadow, LinearLayoutManager layoutManager, boolean hasTabs, int dx, int dy);

    void onItemClicked(int position, String originSheetTitle, Integer locationId);

    void onActivityResult(int resultCode, Intent data);

    void onBottomPanelClicked();

    void onMenuGroupSelected(int index);

    void onCloseClicked();

    void onScreenClosed();
}
