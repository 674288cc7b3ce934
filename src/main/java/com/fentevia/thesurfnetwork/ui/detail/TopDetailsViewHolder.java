/*
 * Backs the top area of a Leanback detail row: it holds the poster, title and metadata views plus
 * seven action buttons built from RelativeLayouts. bind fills these from a Details object and
 * shows buttons depending on the target string, the login flag fixed at construction, the
 * Entitlement and the watchlist record. A focus listener on each button runs setSelected, which
 * marks one button selected, clears the other six and stores that button's name in tag. Click
 * listeners set in bind either pass the Details to the TopDetailsViewHolderOnClickHandler or open
 * LoginActivity. The firstTime flag lets only the first focus-requesting branch reached across all
 * binds take focus.
 */
package com.fentevia.thesurfnetwork.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hedgehog.ratingbar.RatingBar;
import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.Entitlement;
import com.fentevia.thesurfnetwork.data.model.details.Details;
import com.fentevia.thesurfnetwork.data.model.watchlist.RecordWatchlistStatus;
import com.fentevia.thesurfnetwork.ui.login.LoginActivity;
import com.fentevia.thesurfnetwork.widget.ResourcesConstants;

/**
 * Buttons start hidden or shown as the layout sets them; bind mostly only switches views to
 * VISIBLE, so a view shown by an earlier bind stays shown on a later one. The exceptions are
 * rl_watch_now and text_captioned, which bind can also set to GONE.
 */
public class TopDetailsViewHolder extends Presenter.ViewHolder {

    public RelativeLayout relative_layout_custom_title_detail;

    public ImageView iv_poster_image_large;

    public ImageView iv_watchlist;

    public TextView text_title;

    public TextView text_title_1;

    public TextView text_length_display;

    public TextView text_year;

    public TextView text_content_rating;

    public TextView text_content_quality;

    public TextView text_captioned;

    public TextView text_description_short;

    public RelativeLayout rl_resume;

    public RelativeLayout rl_watch_now;

    public RelativeLayout rl_start_over;

    public RelativeLayout rl_trailer;

    public RelativeLayout rl_watchlist;

    public RelativeLayout rl_rate;

    public RatingBar ratingbar;

    public TextView tv_resume_time;

    public RelativeLayout rl_episodes;

    public Context context;

    /**
     * Name of the button that last gained focus. It starts as "", but the constructor sets it to
     * "rl_resume" before any focus event can occur.
     */
    public Object tag="";

    /**
     * Receives every action except login redirects. bind's click listeners call it without a null
     * check, so it must be non-null.
     */
    private final TopDetailsViewHolderOnClickHandler topDetailsViewHolderOnClickHandler;

    /**
     * Fixed for the holder's lifetime; bind reads it both for visibility and inside click
     * listeners, so a later login state change is not reflected.
     */
    boolean isLogin;

    /**
     * Set to false by the first requestFocus made in bind, so rebinding the same holder does not
     * move focus away from where the user placed it.
     */
    boolean firstTime=true;

    /**
     * Every id looked up below must exist in the given view; otherwise the field is null and
     * setListeners or the setTag calls fail. The context comes from the parent, and is used for
     * Glide loads and LoginActivity intents.
     */
    TopDetailsViewHolder(final View view, final ViewGroup parent, boolean isLogin, TopDetailsViewHolderOnClickHandler topDetailsViewHolderOnClickHandler) {
        super(view);
        context = parent.getContext();
        this.isLogin = isLogin;
        this.topDetailsViewHolderOnClickHandler = topDetailsViewHolderOnClickHandler;

        relative_layout_custom_title_detail = view.findViewById(R.id.relative_layout_custom_title_detail);
        iv_poster_image_large = view.findViewById(R.id.iv_poster_image_large);
        iv_watchlist = view.findViewById(R.id.iv_watchlist);
        text_title = view.findViewById(R.id.text_title);
        text_title_1 = view.findViewById(R.id.text_title_1);
        text_length_display = view.findViewById(R.id.text_length_display);
        text_year = view.findViewById(R.id.text_year);
        text_content_rating = view.findViewById(R.id.text_content_rating);
        text_content_quality = view.findViewById(R.id.text_content_quality);
        text_captioned = view.findViewById(R.id.text_captioned);
        text_description_short = view.findViewById(R.id.text_description_short);
        tv_resume_time = view.findViewById(R.id.tv_resume_time);
        rl_resume = view.findViewById(R.id.rl_resume);
        rl_episodes = view.findViewById(R.id.rl_episodes);
        rl_watch_now = view.findViewById(R.id.rl_watch_now);
        rl_start_over = view.findViewById(R.id.rl_start_over);
        rl_trailer = view.findViewById(R.id.rl_trailer);
        rl_watchlist = view.findViewById(R.id.rl_watchlist);
        rl_rate = view.findViewById(R.id.rl_rate);
        ratingbar = view.findViewById(R.id.ratingbar);

        // Must run after all findViewById calls, because it dereferences the button fields.
        setListeners();

        // These tag strings are the same names setSelected writes into tag, so a view's own tag
        // and the recorded tag name a button the same way.
        rl_resume.setTag("rl_resume");
        rl_watch_now.setTag("rl_watch_now");
        rl_start_over.setTag("rl_start_over");
        rl_trailer.setTag("rl_trailer");
        rl_watchlist.setTag("rl_watchlist");
        rl_rate.setTag("rl_rate");
        rl_episodes.setTag("rl_episodes");

        // Each button gets its background from a separate getSelectorDrawable call; setSelected
        // changes the selected state these backgrounds are drawn against.
        rl_resume.setBackground(ResourcesConstants.getSelectorDrawable());
        rl_watch_now.setBackground(ResourcesConstants.getSelectorDrawable());
        rl_start_over.setBackground(ResourcesConstants.getSelectorDrawable());
        rl_trailer.setBackground(ResourcesConstants.getSelectorDrawable());
        rl_watchlist.setBackground(ResourcesConstants.getSelectorDrawable());
        rl_rate.setBackground(ResourcesConstants.getSelectorDrawable());
        rl_episodes.setBackground(ResourcesConstants.getSelectorDrawable());

        // Until some button gains focus, the recorded name is rl_resume, even if that button is
        // hidden.
        setRelativeLayoutTag("rl_resume");

    }

    /**
     * All seven listeners act only on gaining focus. Losing focus needs no handling, because the
     * next button to gain focus clears the others. If focus leaves the row entirely, the last
     * button stays selected.
     */
    public void setListeners(){

        rl_resume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    setSelected(v);
                }
            }
        });

        rl_episodes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    setSelected(v);
                }
            }
        });

        rl_watch_now.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    setSelected(v);
                }
            }
        });

        rl_start_over.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    setSelected(v);
                }
            }
        });

        rl_trailer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    setSelected(v);
                }
            }
        });

        rl_watchlist.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    setSelected(v);
                }
            }
        });

        rl_rate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    setSelected(v);
                }
            }
        });
    }

    public Object getRelativeLayoutTag() {
        return tag;
    }

    public void setRelativeLayoutTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Marks the view selected, then checks all seven buttons: each one that is not the view is
     * deselected, and the one that is the view has its name stored. Example: focus lands on
     * rl_trailer, which becomes selected, the six others are cleared and tag becomes "rl_trailer".
     * If the view is none of the seven, all seven are cleared, the view stays selected and tag is
     * left as it was. The inner equals checks repeat the outer test and always pass.
     */
    public void setSelected(View view){

        view.setSelected(true);

        if(!view.equals(rl_resume)){
            rl_resume.setSelected(false);
        }else{
            if(view.equals(rl_resume)){
                setRelativeLayoutTag("rl_resume");
            }
        }
        if(!view.equals(rl_episodes)){
            rl_episodes.setSelected(false);
        }else{
            if(view.equals(rl_episodes)){
                setRelativeLayoutTag("rl_episodes");
            }
        }
        if(!view.equals(rl_watch_now)){
            rl_watch_now.setSelected(false);
        }else{
            if(view.equals(rl_watch_now)){
                setRelativeLayoutTag("rl_watch_now");
            }
        }
        if(!view.equals(rl_start_over)){
            rl_start_over.setSelected(false);
        }else{
            if(view.equals(rl_start_over)){
                setRelativeLayoutTag("rl_start_over");
            }
        }

        if(!view.equals(rl_trailer)){
            rl_trailer.setSelected(false);
        }else{
            if(view.equals(rl_trailer)){
                setRelativeLayoutTag("rl_trailer");
            }
        }
        if(!view.equals(rl_watchlist)){
            rl_watchlist.setSelected(false);
        }else{
            if(view.equals(rl_watchlist)){
                setRelativeLayoutTag("rl_watchlist");
            }
        }
        if(!view.equals(rl_rate)){
            rl_rate.setSelected(false);
        }else{
            if(view.equals(rl_rate)){
                setRelativeLayoutTag("rl_rate");
            }
        }
    }

    /**
     * When detailsData or its video is null, no view is filled, but the click listeners at the end
     * are still installed with that null data. target is compared with equals, so it must be
     * non-null whenever the video exists.
     */
    public void bind(final Details detailsData, String target, final RecordWatchlistStatus recordWatchlistStatus, final Entitlement entitlement) {

        if (detailsData != null) {
            if(detailsData.getVideo()!=null) {
                // The poster loads only when the large-image URL is non-null. default_poster is
                // shown while loading and on failure, and DiskCacheStrategy.ALL caches both the
                // source and the resized result.
                if (detailsData.getVideo().getImages() != null && detailsData.getVideo().getImages().getPosterImageLarge() != null) {
                    Glide.with(context)
                            .load(Uri.parse(detailsData.getVideo().getImages().getPosterImageLarge()))
                            .placeholder(R.drawable.default_poster)
                            .error(R.drawable.default_poster)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(iv_poster_image_large);
                }
                // For "detail-season", the episodes button is shown and takes first focus. The two
                // branches below differ only in whether the trailer button is shown: it appears
                // when the trailer manifest URL is non-null and non-empty.
                if(target.equals("detail-season")){

                    rl_episodes.setVisibility(View.VISIBLE);
                    if(firstTime){
                        rl_episodes.requestFocus();
                        firstTime=false;
                    }
                    if (detailsData.getVideo() != null && detailsData.getVideo().getTrailer() != null && detailsData.getVideo().getTrailer().getManifestUrl() != null && !detailsData.getVideo().getTrailer().getManifestUrl().isEmpty()) {
                        rl_trailer.setVisibility(View.VISIBLE);
                        // && binds tighter than ||, so the minus icon appears when the
                        // entitlement's favorite is true or the record's favorite string equals
                        // "true". Example: entitlement favorite false, record "true" gives the
                        // minus icon; both null gives the plus icon.
                        if(entitlement!=null && entitlement.getFavorite()!=null && entitlement.getFavorite()|| recordWatchlistStatus!=null && recordWatchlistStatus.getFavorite()!=null && recordWatchlistStatus.getFavorite().equals("true")) {
                            //  Already Added
                            Glide.with(context)
                                    .load(R.drawable.watchlist_minus_icon)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(iv_watchlist);
                        }else{
                            // Not Added Yet
                            Glide.with(context)
                                    .load(R.drawable.watchlist_plus_icon)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(iv_watchlist);
                        }
                        rl_watchlist.setVisibility(View.VISIBLE);
                        // The rate button needs a login and an explicit true entitlement. A null
                        // entitlement or null flag leaves it hidden.
                        if(isLogin && entitlement!=null && entitlement.getEntitled()!=null && entitlement.getEntitled()){
                            rl_rate.setVisibility(View.VISIBLE);
                        }
                    }else{
                        if(entitlement!=null && entitlement.getFavorite()!=null && entitlement.getFavorite()|| recordWatchlistStatus!=null && recordWatchlistStatus.getFavorite()!=null && recordWatchlistStatus.getFavorite().equals("true")) {
                            //  Already Added
                            Glide.with(context)
                                    .load(R.drawable.watchlist_minus_icon)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(iv_watchlist);
                        }else{
                            // Not Added Yet
                            Glide.with(context)
                                    .load(R.drawable.watchlist_plus_icon)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(iv_watchlist);
                        }
                        rl_watchlist.setVisibility(View.VISIBLE);
                        if(isLogin && entitlement!=null && entitlement.getEntitled()!=null && entitlement.getEntitled()){
                            rl_rate.setVisibility(View.VISIBLE);
                        }
                    }

                }else{

                    // Logged-in, non-season path. Example: watchNow true, entitled true,
                    // resumePosition 0 shows Watch Now. resumePosition 125 shows Resume with
                    // getResumeDisplay text plus Start Over, and Resume takes first focus. A null
                    // resumePosition also goes to the Resume branch, because the == 0 test needs a
                    // non-null value.
                    if (isLogin) {
                        if(entitlement!=null && entitlement.getWatchNow()!=null && entitlement.getWatchNow()) {
                            if (entitlement.getEntitled() != null && entitlement.getEntitled()) {
                                if (entitlement.getResumePosition() != null && entitlement.getResumePosition() == 0) {
                                    rl_watch_now.setVisibility(View.VISIBLE);
                                    if(firstTime){
                                        rl_watch_now.requestFocus();
                                        firstTime=false;
                                    }
                                } else {
                                    tv_resume_time.setText(entitlement.getResumeDisplay());
                                    rl_resume.setVisibility(View.VISIBLE);
                                    if(firstTime){
                                        rl_resume.requestFocus();
                                        firstTime=false;
                                    }
                                    rl_start_over.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // With watchNow true but not entitled, Watch Now is still shown;
                                // its click listener then opens LoginActivity, because it also
                                // requires entitlement.
                                rl_watch_now.setVisibility(View.VISIBLE);
                                if(firstTime){
                                    rl_watch_now.requestFocus();
                                    firstTime=false;
                                }
                            }

                        }else{
                            // Watch Now is hidden when the entitlement is null or watchNow is not
                            // true; Resume and Start Over are not shown on this path either.
                            rl_watch_now.setVisibility(View.GONE);
                        }

                        if (detailsData.getVideo() != null && detailsData.getVideo().getTrailer() != null && detailsData.getVideo().getTrailer().getManifestUrl() != null && !detailsData.getVideo().getTrailer().getManifestUrl().isEmpty()) {
                            // Both branches show the trailer. The only difference is focus: the
                            // trailer takes first focus only when the user cannot watch and no
                            // earlier branch has already used firstTime.
                            if(entitlement!=null && entitlement.getWatchNow()!=null && entitlement.getWatchNow() && entitlement.getEntitled()!=null && entitlement.getEntitled()) {
                                rl_trailer.setVisibility(View.VISIBLE);
                            }else{
                                rl_trailer.setVisibility(View.VISIBLE);
                                if(firstTime){
                                    rl_trailer.requestFocus();
                                    firstTime=false;
                                }
                            }
                        }
                        if (entitlement != null && entitlement.getFavorite() != null && entitlement.getFavorite()|| recordWatchlistStatus!=null && recordWatchlistStatus.getFavorite()!=null && recordWatchlistStatus.getFavorite().equals("true")) {
                            //  Already Added
                            Glide.with(context)
                                    .load(R.drawable.watchlist_minus_icon)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(iv_watchlist);
                        } else {
                            // Not Added Yet
                            Glide.with(context)
                                    .load(R.drawable.watchlist_plus_icon)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(iv_watchlist);
                        }
                        rl_watchlist.setVisibility(View.VISIBLE);
                        // isLogin needs no check here because this whole branch already runs only
                        // when logged in.
                        if (entitlement != null && entitlement.getEntitled() != null && entitlement.getEntitled()) {
                            rl_rate.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // Logged-out path: Watch Now is always offered and focused first time, and
                        // clicking it leads to LoginActivity. The watchlist icon is fixed to plus
                        // whatever the status says, and rate is never shown.
                        rl_watch_now.setVisibility(View.VISIBLE);
                        if(firstTime){
                            rl_watch_now.requestFocus();
                            firstTime=false;
                        }

                        if (detailsData.getVideo() != null && detailsData.getVideo().getTrailer() != null && detailsData.getVideo().getTrailer().getManifestUrl() != null && !detailsData.getVideo().getTrailer().getManifestUrl().isEmpty()) {
                            rl_trailer.setVisibility(View.VISIBLE);
                        }
                        Glide.with(context)
                                .load(R.drawable.watchlist_plus_icon)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(iv_watchlist);
                        rl_watchlist.setVisibility(View.VISIBLE);
                    }
                }

                if(target.equals("detail-episode")){
                    if(detailsData.getVideo().getTitleLine1()!=null && !detailsData.getVideo().getTitleLine1().isEmpty()){
                        text_title_1.setText(detailsData.getVideo().getTitleLine1());
                        text_title_1.setVisibility(View.VISIBLE);
                    }

                    if(detailsData.getVideo().getTitleLine2()!=null && !detailsData.getVideo().getTitleLine2().isEmpty()){
                        text_title.setText(detailsData.getVideo().getTitleLine2());
                        text_title.setVisibility(View.VISIBLE);
                    }
                }else{
                    if(detailsData.getVideo().getTitle()!=null && !detailsData.getVideo().getTitle().isEmpty()){
                        text_title.setText(detailsData.getVideo().getTitle());
                        text_title.setVisibility(View.VISIBLE);
                    }
                }
                // The numeric rating is converted with floatValue for the star bar; how many stars
                // it fills depends on the RatingBar configuration.
                if(detailsData.getVideo().getRating()!=null && detailsData.getVideo().getRating().getRating()!=null){
                    ratingbar.setStar(detailsData.getVideo().getRating().getRating().floatValue());
                    ratingbar.setVisibility(View.VISIBLE);
                }
                // Length, year, content rating, quality and description are each shown only when
                // present; the year and rating values are passed to setText as the getters return
                // them.
                if(detailsData.getVideo().getLength()!=null && detailsData.getVideo().getLength().getDisplayShort()!=null){
                    text_length_display.setText(detailsData.getVideo().getLength().getDisplayShort());
                    text_length_display.setVisibility(View.VISIBLE);
                }
                if(detailsData.getVideo().getYear()!=null){
                    text_year.setText(detailsData.getVideo().getYear());
                    text_year.setVisibility(View.VISIBLE);
                }
                if(detailsData.getVideo().getContentRating()!=null){
                    text_content_rating.setText(detailsData.getVideo().getContentRating());
                    text_content_rating.setVisibility(View.VISIBLE);
                }
                if(detailsData.getVideo().getContentQuality()!=null){
                    text_content_quality.setText(detailsData.getVideo().getContentQuality());
                    text_content_quality.setVisibility(View.VISIBLE);
                }
                // Captioning is the one metadata view hidden again when false. A null value leaves
                // whatever visibility the view already had.
                if(detailsData.getVideo().getCaptioned()!=null){
                    if(detailsData.getVideo().getCaptioned()){
                        text_captioned.setVisibility(View.VISIBLE);
                    }
                    else{
                        text_captioned.setVisibility(View.GONE);
                    }
                }
                if(detailsData.getVideo().getDescriptionShort()!=null){
                    text_description_short.setText(detailsData.getVideo().getDescriptionShort());
                    text_description_short.setVisibility(View.VISIBLE);
                }
            }
        }

        // setOnClickListener replaces the previous listener, so each bind rebinds the buttons to
        // the latest arguments through the captured finals. When logged in, entitlement must be
        // non-null here, since getEntitled is called on it directly.
        rl_watch_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLogin && entitlement.getEntitled() != null && entitlement.getEntitled()) {
                    topDetailsViewHolderOnClickHandler.onClickWatchNow(detailsData);
                } else {
                    Intent i = new Intent(context, LoginActivity.class);
                    context.startActivity(i);
                }
            }
        });

        // Episodes, rate and trailer clicks forward without login or entitlement checks; the
        // button visibility set above is the only gate.
        rl_episodes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                topDetailsViewHolderOnClickHandler.onClickEpisode(detailsData);
            }
        });

        // Uses the same favorite test as the icon: the item is added only when neither the
        // entitlement nor the record marks it a favorite; otherwise it is removed. Example:
        // entitlement favorite null, record "false" gives isAdd true; entitlement favorite true
        // gives isAdd false. A logged-in click reads entitlement directly, so it must be non-null.
        rl_watchlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLogin) {
                    if (entitlement.getFavorite() == null || !entitlement.getFavorite()) {
                        if (recordWatchlistStatus == null || recordWatchlistStatus.getFavorite() == null || !recordWatchlistStatus.getFavorite().equals("true")) {
                            // Not added yet: add it
                            topDetailsViewHolderOnClickHandler.onClickWatchlist(detailsData, true, entitlement);
                            // The return keeps the remove call below from also running after an
                            // add.
                            return;
                        }
                    }
                    topDetailsViewHolderOnClickHandler.onClickWatchlist(detailsData, false, entitlement);
                } else {
                    Intent i = new Intent(context, LoginActivity.class);
                    context.startActivity(i);
                }
            }
        });

        rl_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                topDetailsViewHolderOnClickHandler.onClickRate(detailsData);
            }
        });

        rl_resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getEntitled() is unboxed here, so a logged-in click needs a non-null entitlement
                // with a non-null flag. When the test fails, nothing happens and no login screen
                // opens.
                if (isLogin && entitlement.getEntitled()) {
                    topDetailsViewHolderOnClickHandler.onClickResume(detailsData);
                }
            }
        });

        rl_start_over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same gate as Resume; both buttons are shown together only on the entitled,
                // non-zero resume path.
                if (isLogin && entitlement.getEntitled()) {
                    topDetailsViewHolderOnClickHandler.onClickStartOver(detailsData);
                }
            }
        });

        rl_trailer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                topDetailsViewHolderOnClickHandler.onClickTrailer(detailsData);
            }
        });
    }

    /**
     * Callbacks that carry out each action for the bound Details. onClickWatchlist also receives
     * the add-or-remove choice made in the listener and the entitlement used to make it.
     */
    public interface TopDetailsViewHolderOnClickHandler{
        void onClickWatchNow(Details details);
        void onClickEpisode(Details details);
        void onClickWatchlist(Details details, boolean isAdd, Entitlement entitlement);
        void onClickRate(Details details);
        void onClickResume(Details details);
        void onClickStartOver(Details details);
        void onClickTrailer(Details details);
    }

}
