/*
 * Profile screen that shows the signed-in Firebase user's name, email and avatar, or a login
 * prompt when nobody is signed in, along with a free or premium badge. Login goes through
 * LoginDialog, whose success callback refreshes the views and starts a playlist sync. Sign-out
 * ends the Facebook session when an access token exists and the Google one otherwise, then signs
 * out of Firebase. The Google result is held in mSignOutResult until the fragment is resumed, and
 * EventBus is registered only between onStart and onStop.
 */
package com.nordario.musicdownloader.ui.profile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.nordario.musicdownloader.AppApplication;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.di.module.GlideApp;
import com.nordario.musicdownloader.event.SettingEvent;
import com.nordario.musicdownloader.event.StartPlaylistFragmentEvent;
import com.nordario.musicdownloader.ui.base.BaseFragment;
import com.nordario.musicdownloader.ui.dialog.AlertDialog;
import com.nordario.musicdownloader.ui.dialog.LoginDialog;
import com.nordario.musicdownloader.ui.playlist.PlaylistFragment;
import com.nordario.musicdownloader.ui.setting.SettingPremiumFragment;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.FirebaseFirestoreSync;
import com.nordario.musicdownloader.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProfileFragment extends BaseFragment implements LoginDialog.OnLoginFinished {

    /**
     * Length of one flash cycle in milliseconds; the animation repeats without end, so this only
     * sets its pace.
     */
    private static final long FLASH_DURATION = 2000L;

    @BindView(R.id.icUpgradeAccount)
    View mIconUpgrade;
    @BindView(R.id.btnUpgradeAccount)
    View mBtnUpgradeAcc;
    @BindView(R.id.imgAvatar)
    ImageView mImgAvatar;
    @BindView(R.id.imgUserType)
    ImageView mImgUserType;
    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.tvEmail)
    TextView mTvEmail;
    @BindView(R.id.btnSuggestLogin)
    View mBtnSuggestLogin;
    @BindView(R.id.btnSyncPlaylists)
    View mBtnSyncPlaylist;
    @BindView(R.id.btnSignOut)
    View mBtnSignOut;

    /**
     * Created in signOut and dismissed by signOutSuccess or signOutError, so both of those need
     * signOut to have run first.
     */
    private ProgressDialog mPrgSigningOut;
    /**
     * Set in onCreate, before viewCreated and every click handler read the current user from it.
     */
    private FirebaseAuth mAuth;
    /**
     * The Google sign-out's result while it waits for this screen to be resumed.
     */
    private Runnable mSignOutResult;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAuth = FirebaseAuth.getInstance();
    }

    @Override
    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Show playlist
        loadRootFragment(R.id.playlistContainer, PlaylistFragment.newInstance());

        // Animation for the upgrade icon
        showInfinityAnimation(mIconUpgrade);

        // Get user
        FirebaseUser currentUser = mAuth.getCurrentUser();
        // A null user hides the email, sign-out and sync views and shows the login suggestion
        // instead.
        showUserView(currentUser != null);

        // Show user info
        showUserInfo(currentUser);

        // Show normal or vip account
        showAccountType(AppUtils.isPremium());

        ViewUtils.setFragmentBelowStatusBar(this);
    }

    /**
     * Called by LoginDialog after a successful login; the user's display name fills the
     * placeholder in the welcome message.
     */
    @Override
    public void onLoginSuccess(FirebaseUser user) {
        // Show message success
        AlertDialog.newInstance(
                getString(R.string.title_dialog_welcome),
                getString(R.string.msg_login_success, user.getDisplayName()))
                .show(getChildFragmentManager(), "AlertDialogLoginSuccess");

        // Show user view
        showUserView(true);

        // Load user info
        showUserInfo(user);

        // Sync playlists to firestore
        startSyncPlaylists();
    }

    /**
     * Pushes the event's fragment on top of this screen; events are only delivered while the
     * fragment is registered, between onStart and onStop.
     */
    @Subscribe
    public void onReceiveStartNewFragmentEvent(StartPlaylistFragmentEvent event) {
        start(event.targetFragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, because EventBus rejects registering the same
        // subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays a Google sign-out result that finished while the screen was not resumed.
        showSignOutResult();
    }

    /**
     * Shares its name with the handler above, but EventBus dispatches by parameter type, so this
     * one only gets SettingEvent; it refreshes the badge only after a premium purchase.
     */
    @Subscribe
    public void onReceiveStartNewFragmentEvent(SettingEvent event) {
        if (SettingEvent.TYPE_BUY_PREMIUM == event.getType()) {
            showAccountType(AppUtils.isPremium());
        }
    }

    private void showInfinityAnimation(View target) {
        // A repeat count of -1 makes the flash loop forever on the target view.
        YoYo.with(Techniques.Flash)
                .duration(FLASH_DURATION)
                .repeat(-1)
                .interpolate(new AccelerateDecelerateInterpolator())
                .playOn(target);
    }

    /**
     * For example, isPremium true hides the upgrade icon and button, shows the VIP image and makes
     * it flash; false shows both upgrade views and the free image.
     */
    private void showAccountType(boolean isPremium) {
        AppUtils.setVisible(mIconUpgrade, !isPremium);
        AppUtils.setVisible(mBtnUpgradeAcc, !isPremium);

        mImgUserType.setImageResource(
                isPremium ? R.mipmap.ic_user_type_vip : R.mipmap.ic_user_type_free);
        if (isPremium) {
            showInfinityAnimation(mImgUserType);
        }
    }

    private void showUserInfo(@Nullable FirebaseUser user) {
        // The email text is left as it was here; callers hide mTvEmail with showUserView(false)
        // before or after this.
        if (null == user) {
            mTvName.setText(R.string.title_dialog_login);
            mImgAvatar.setImageResource(R.mipmap.ic_avatar);
        } else {
            mTvName.setText(user.getDisplayName());
            mTvEmail.setText(user.getEmail());
            // The application context keeps the image load independent of this fragment's
            // lifecycle; the placeholder shows while loading and ic_avatar if the load fails.
            GlideApp.with(AppApplication.getInstance())
                    .load(user.getPhotoUrl())
                    .centerCrop()
                    .placeholder(R.drawable.bg_loading_image)
                    .error(R.mipmap.ic_avatar)
                    .into(mImgAvatar);
        }
    }

    private void showUserView(boolean isLogin) {
        AppUtils.setVisible(mTvEmail, isLogin);
        AppUtils.setVisible(mBtnSignOut, isLogin);
        AppUtils.setVisible(mBtnSyncPlaylist, isLogin);
        AppUtils.setVisible(mBtnSuggestLogin, !isLogin);
    }

    private void signOut() {
        FirebaseUser currentUser = mAuth.getCurrentUser();
        // Does nothing when no Firebase user is signed in or the fragment is detached from its
        // activity.
        if (null == currentUser || null == getActivity()) {
            return;
        }

        mPrgSigningOut = ProgressDialog.show(
                getContext(), "", getString(R.string.msg_signing_out));

        //Check current account
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // A Facebook token means a Facebook login, whose logout is synchronous, so success is
        // shown at once; any other login is treated as Google.
        if (null != accessToken) {
            LoginManager.getInstance().logOut();
            signOutSuccess();
        } else {
            //Google account
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.google_web_client_id))
                    .requestProfile()
                    .requestEmail()
                    .build();

            // The client is built only to call signOut, with default sign-in options plus an ID
            // token request, profile and email.
            GoogleSignInClient signInClient = GoogleSignIn.getClient(AppApplication.getInstance().getBaseContext(), gso);
            // The callback may arrive after the screen has paused, when its views and child
            // fragment manager can't be used; the result then waits for onResume.
            signInClient.signOut().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    mSignOutResult = this::signOutSuccess;
                } else {
                    mSignOutResult = this::signOutError;
                }
                // When the screen is not resumed, the stored result waits for onResume to run it.
                if (isResumed()) showSignOutResult();
            });
        }
    }

    private void showSignOutResult() {
        // The field is cleared before running, so each result runs once even if this is reached
        // again from onResume.
        if (mSignOutResult != null) {
            Runnable result = mSignOutResult;
            mSignOutResult = null;
            result.run();
        }
    }

    /**
     * After a failed Google sign-out the Firebase session is left signed in and only an alert is
     * shown.
     */
    private void signOutError() {
        mPrgSigningOut.dismiss();
        AlertDialog.newInstance(
                R.string.title_dialog_alert, R.string.msg_login_error)
                .show(getChildFragmentManager(), "AlertDialogSignOutError");
    }

    /**
     * Dismisses the progress dialog, ends the Firebase session, then resets the views to the
     * signed-out state.
     */
    private void signOutSuccess() {
        mPrgSigningOut.dismiss();
        mAuth.signOut();
        showUserView(false);
        showUserInfo(null);

        AlertDialog.newInstance(
                R.string.title_dialog_alert, R.string.msg_sign_out_sucess)
                .show(getChildFragmentManager(), "AlertDialogSignOutSuccess");
    }

    private void startSyncPlaylists() {
        FirebaseFirestoreSync.getInstance().syncAllPlaylists();
    }

    /**
     * Tapping the avatar, the name or the login suggestion opens the login dialog, but only when
     * no user is signed in.
     */
    @OnClick({R.id.btnSuggestLogin, R.id.imgAvatar, R.id.tvName})
    void clickedLogin() {
        // Check if user is logged in
        if (null != mAuth.getCurrentUser()) {
            return;
        }

        // Show login dialog
        LoginDialog dialog = new LoginDialog();
        dialog.setLoginCallback(this);
        dialog.show(getChildFragmentManager(), "LoginDialog");
    }

    @OnClick(R.id.btnSignOut)
    void clickedSignOut() {
        // Asks for confirmation first; signOut runs only through the dialog's listener.
        AlertDialog dialog = AlertDialog.newInstance(R.string.title_dialog_warning, R.string.msg_sign_out);
        dialog.setListener(this::signOut);
        dialog.show(getChildFragmentManager(), "AlertDialogSignOut");
    }


    @OnClick(R.id.btnSyncPlaylists)
    void clickedSyncPlaylists() {
        // Shows a fixed message, then starts the same full sync that a login triggers.
        AppUtils.toast(getContext(), "Sync playlists");
        startSyncPlaylists();
    }

    @OnClick({R.id.btnUpgradeAccount, R.id.imgUserType})
    void clickedUpgradeAccount() {
        // Premium users get no reaction, even though the user-type image stays clickable.
        if (!AppUtils.isPremium()) {
            start(SettingPremiumFragment.newInstance());
        }
    }
}
