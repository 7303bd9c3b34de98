/*
 * Base screen on top of SupportFragment. onAttach stores the host as both a Context and a
 * FragmentActivity, onCreateView inflates the subclass layout and binds it, and onViewCreated
 * forwards to viewCreated. It also offers a toolbar with a back arrow that calls finish, which
 * hides the soft keyboard and then pops the screen. A write-storage permission flow ends in
 * storageAccessed either at once, when access is already granted, or from
 * onRequestPermissionsResult once the user grants it.
 */
package com.nordario.musicdownloader.ui.base;

import android.Manifest;
import android.support.v4.app.FragmentActivity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of every screen: inflates getLayoutId, binds its views and hands over to viewCreated.
 */
public abstract class BaseFragment extends SupportFragment {

    /**
     * Request code that matches the permission request to its answer in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_WRITE_STORAGE = 100;

    /**
     * Set in onAttach by casting the context, so the host must be a FragmentActivity or attach
     * throws ClassCastException.
     */
    protected FragmentActivity mActivity;
    protected Context mContext;
    private Unbinder mUnbinder;

    public abstract int getLayoutId();

    public abstract void viewCreated(View view, @Nullable Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) mUnbinder.unbind();
    }

    protected void setUpToolBar(Toolbar toolbar, @StringRes int title) {
        setUpToolBar(toolbar, getString(title));
    }

    protected void setUpToolBar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        // The arrow runs finish, so the keyboard is hidden before the screen leaves.
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * Closes this screen and returns to the one it was started from.
     */
    public void finish() {
        hideKeyboard();
        pop();
    }

    public void hideKeyboard() {
        // Prefers the activity's focused view, which holds the keyboard, and falls back to this
        // fragment's root view; with neither, for example before the view exists, nothing is done.
        View view = mActivity == null ? null : mActivity.getCurrentFocus();
        if (view == null) view = getView();
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is closed for the whole window the view belongs to; 0 passes no extra
        // flags.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Calls storageAccessed once writing to the storage is allowed, asking the user when needed.
     */
    protected void grantAccessWriteStorage() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            storageAccessed();
        } else {
            // The fragment's own requestPermissions is used so the answer comes back to this
            // fragment's onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read because exactly one permission was asked for; an empty
        // array, which arrives when the request is interrupted, counts as not granted and nothing
        // is called.
        if (requestCode == REQUEST_WRITE_STORAGE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            storageAccessed();
        }
    }

    /**
     * Empty by default; subclasses override it to do the work that needed write access. A denied
     * request never calls it.
     */
    public void storageAccessed() {
    }
}
