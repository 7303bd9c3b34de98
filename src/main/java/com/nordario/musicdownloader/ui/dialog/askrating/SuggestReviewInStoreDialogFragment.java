/*
 * Follows up a rating with a store step or a feedback step, chosen by a threshold of 4 stars.
 * newInstance stores the rating in the arguments. onViewCreated shows the rating and picks which
 * view is visible, and clickedOk branches on the same threshold. Ratings above 4 open the store.
 * Ratings of 4 or less show a text field, whose text is sent through
 * FirebaseFirestoreSync.addReview after a thanks toast. Cancel only dismisses.
 */
package com.nordario.musicdownloader.ui.dialog.askrating;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.ui.dialog.BaseDialogFragment;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.FirebaseFirestoreSync;

public class SuggestReviewInStoreDialogFragment extends BaseDialogFragment {

    private static final String ARG_RATING = "arg_rating";
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.edtReview)
    EditText mEdtReview;
    @BindView(R.id.tvDescription)
    TextView mTvDescription;

    /**
     * Returns 0 when there are no arguments, which lands in the feedback branch because 0 <= 4.
     */
    private float getRating() {
        if (getArguments() != null) {
            return getArguments().getFloat(ARG_RATING, 0);
        }
        return 0;
    }

    public static SuggestReviewInStoreDialogFragment newInstance(float rating) {
        Bundle args = new Bundle();
        args.putFloat(ARG_RATING, rating);
        SuggestReviewInStoreDialogFragment fragment = new SuggestReviewInStoreDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.tvCancel)
    void clickedCancel() {
        dismiss();
    }

    @OnClick(R.id.tvOk)
    void clickedOk() {
        // Strictly greater than 4: a rating of 4.5 or 5 opens the store, while exactly 4 takes the
        // feedback path. This matches the <= 4 check in onViewCreated, so the review field is
        // visible whenever its text is sent.
        if (getRating() > 4) {
            AppUtils.openStore(getContext());
        } else {
            AppUtils.toast(getContext(), R.string.msg_thanks_for_review);
            // The text is sent as typed, including when it is empty.
            String comment = mEdtReview.getText().toString();
            FirebaseFirestoreSync.getInstance().addReview(comment);
        }
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRatingBar.setRating(getRating());
        // Shows either the review field or the description, never both, using the same threshold
        // as clickedOk.
        if (getRating() <= 4) {
            mEdtReview.setVisibility(View.VISIBLE);
            mTvDescription.setVisibility(View.GONE);
        } else {
            mEdtReview.setVisibility(View.GONE);
            mTvDescription.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_dialog_suggest_review_in_store;
    }
}
