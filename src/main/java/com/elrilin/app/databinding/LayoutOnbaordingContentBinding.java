package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Holds the views of layout_onbaording_content. The class name and layout name share the same
 * spelling, so renaming one without the other breaks the link. The root must be a
 * ConstraintLayout, and both the WebView and the YouTubePlayerView are required children.
 */
public final class LayoutOnbaordingContentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ArabicTextView btnContinue;
    public final ArabicTextView headerNameTxt;
    public final ImageView headerPrefixImg;
    public final RelativeLayout rLHeader;
    public final WebView webViewOnBoarding;
    public final YouTubePlayerView youTubePlayerViewOnBoarding;

    /**
     * Inflates with no parent, so the root is detached and has no container layout params.
     */
    public static LayoutOnbaordingContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutOnbaordingContentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False keeps inflate returning the layout root itself, which bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.layout_onbaording_content, parent, false);
        // Attaching happens before bind. A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutOnbaordingContentBinding bind(View rootView) {
        int id;
        // Lookups stop at the first null. id then names that view, so a layout that drops both
        // player views reports only webViewOnBoarding.
        missingId: {
            id = R.id.btnContinue;
            ArabicTextView btnContinue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.headerNameTxt;
            ArabicTextView headerNameTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerNameTxt == null) {
                break missingId;
            }

            id = R.id.headerPrefixImg;
            ImageView headerPrefixImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerPrefixImg == null) {
                break missingId;
            }

            id = R.id.rLHeader;
            RelativeLayout rLHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rLHeader == null) {
                break missingId;
            }

            id = R.id.webViewOnBoarding;
            WebView webViewOnBoarding = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webViewOnBoarding == null) {
                break missingId;
            }

            id = R.id.youTubePlayerViewOnBoarding;
            // The cast needs the layout element to be this YouTubePlayerView class or a subclass.
            // Otherwise bind throws ClassCastException.
            YouTubePlayerView youTubePlayerViewOnBoarding = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, id);
            if (youTubePlayerViewOnBoarding == null) {
                break missingId;
            }

            return new LayoutOnbaordingContentBinding((ConstraintLayout) rootView, btnContinue,
                    headerNameTxt, headerPrefixImg, rLHeader, webViewOnBoarding,
                    youTubePlayerViewOnBoarding);
        }
        // Reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LayoutOnbaordingContentBinding(ConstraintLayout rootView,
            ArabicTextView btnContinue, ArabicTextView headerNameTxt,
            ImageView headerPrefixImg, RelativeLayout rLHeader,
            WebView webViewOnBoarding,
            YouTubePlayerView youTubePlayerViewOnBoarding) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.headerNameTxt = headerNameTxt;
        this.headerPrefixImg = headerPrefixImg;
        this.rLHeader = rLHeader;
        this.webViewOnBoarding = webViewOnBoarding;
        this.youTubePlayerViewOnBoarding = youTubePlayerViewOnBoarding;
    }
}
