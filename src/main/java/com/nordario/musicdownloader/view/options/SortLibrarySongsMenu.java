/*
 * Shows a sort picker for the library song list. It reads the saved sort field and order from
 * MusicPrefs and marks the item that matches them. A tap on an unselected item passes its view id
 * to the inherited clickListener and closes the menu. This class does not write the preference.
 */
package com.nordario.musicdownloader.view.options;

import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.ui.library.songs.LibrarySongsFragment;
import com.nordario.musicdownloader.util.MusicPrefs;

import io.realm.Sort;

public class SortLibrarySongsMenu extends BaseTextIconOptionsMenu implements View.OnClickListener {

    /**
     * Both checks use ObjectUtils.equals, which returns false for a null value against a non-null
     * target.
     */
    private boolean checkSortField(String sortField, String targetField){
        return ObjectUtils.equals(sortField, targetField);
    }

    private boolean checkSortOrder(Sort sortOrder, Sort targetOrder){
        return ObjectUtils.equals(sortOrder, targetOrder);
    }

    @Override
    protected void populateMenu() {

        String sortField = MusicPrefs.getInstance().get("PREF_LIBRARY_SONGS_SORT_FIELD", String.class);
        Sort sortOrder = MusicPrefs.getInstance().get("PREF_LIBRARY_SONGS_SORT_ORDER", Sort.class);

        // When nothing is saved, the field falls back to createdAt and the order to
        // LibrarySongsFragment.SORT_ORDER_DEFAULT, so either Newest or Oldest is shown as selected
        // depending on that constant.
        if(ObjectUtils.isEmpty(sortField)) sortField = "createdAt";
        if(ObjectUtils.isEmpty(sortOrder)) sortOrder = LibrarySongsFragment.SORT_ORDER_DEFAULT;

        BottomOptionsMenuItemView sortTitleAzItemView = new BottomOptionsMenuItemView(getContext());
        sortTitleAzItemView.setId(R.id.btn_sort_title_a_z);
        sortTitleAzItemView.setIcon(R.mipmap.ic_sort_title_a_z);
        sortTitleAzItemView.setTitle(R.string.option_menu_sort_title_a_z);
        sortTitleAzItemView.setOnClickListener(this);
        // Four field and order pairs map to the four items: title with ascending gives A-Z, title
        // with descending gives Z-A, createdAt with descending gives Newest, and createdAt with
        // ascending gives Oldest. Any other saved field leaves no item selected.
        sortTitleAzItemView.setSelected(checkSortField("title", sortField) && checkSortOrder(Sort.ASCENDING, sortOrder));

        BottomOptionsMenuItemView sortTitleZaItemView = new BottomOptionsMenuItemView(getContext());
        sortTitleZaItemView.setId(R.id.btn_sort_title_z_a);
        sortTitleZaItemView.setIcon(R.mipmap.ic_sort_title_z_a);
        sortTitleZaItemView.setTitle(R.string.option_menu_sort_title_z_a);
        sortTitleZaItemView.setOnClickListener(this);
        sortTitleZaItemView.setSelected(checkSortField("title", sortField) && checkSortOrder(Sort.DESCENDING, sortOrder));

        BottomOptionsMenuItemView sortNewestItemView = new BottomOptionsMenuItemView(getContext());
        sortNewestItemView.setId(R.id.btn_sort_newest);
        sortNewestItemView.setIcon(R.mipmap.ic_sort_recently);
        sortNewestItemView.setTitle(R.string.option_menu_sort_newest);
        sortNewestItemView.setOnClickListener(this);
        sortNewestItemView.setSelected(checkSortField("createdAt", sortField) && checkSortOrder(Sort.DESCENDING, sortOrder));

        BottomOptionsMenuItemView sortOldestItemView = new BottomOptionsMenuItemView(getContext());
        sortOldestItemView.setId(R.id.btn_sort_oldest);
        sortOldestItemView.setIcon(R.mipmap.ic_sort_oldest);
        sortOldestItemView.setTitle(R.string.option_menu_sort_oldest);
        sortOldestItemView.setOnClickListener(this);
        sortOldestItemView.setSelected(checkSortField("createdAt", sortField) && checkSortOrder(Sort.ASCENDING, sortOrder));

        addMenuItem(sortTitleAzItemView);
        addMenuItem(sortTitleZaItemView);
        addMenuItem(sortNewestItemView);
        addMenuItem(sortOldestItemView);
    }

    @Override
    public void onClick(View view) {
        // A tap on the current choice does nothing, so the menu stays open and the listener is not
        // called.
        if(view.isSelected()) {
            return;
        }

        // The field is copied to a local variable so that the null check and the call use the same
        // reference.
        OnOptionMenuClicked clickListener = this.clickListener;
        if(clickListener != null) {
            clickListener.onOptionMenuClicked(view.getId());
        }
        // The menu is dismissed even when no listener is set.
        dismiss();
    }
}
