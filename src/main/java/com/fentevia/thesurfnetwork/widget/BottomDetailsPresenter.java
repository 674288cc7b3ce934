/*
 * Leanback presenter that fills a details panel from a Details item. Binding first removes views
 * built by any earlier bind, then shows each fixed label and value pair from the inflated layout
 * whose video field is non-empty. It then builds Director, Writer and Athletes blocks in code as
 * children of rlBottomDetails. Each block is a label whose values stack below the first value; a
 * block hangs below the last value of the block before it, or below tvInformation when no earlier
 * block exists. Lists of the views just built carry those anchors forward, and
 * createUnClickableTextView gives each built view its own id.
 */
package com.fentevia.thesurfnetwork.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.leanback.widget.Presenter;

import com.fentevia.thesurfnetwork.R;
import com.fentevia.thesurfnetwork.data.model.details.Details;

import java.util.ArrayList;
import java.util.List;

public class BottomDetailsPresenter extends Presenter {

    private static final String TAG = "BottomDetailsPresenter";

    /**
     * Presenter-wide context used to build every code-made view, read fonts, colours and
     * dimensions, and convert dp to pixels.
     */
    private final Context context;

    public BottomDetailsPresenter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent) {

        // Inflated with no parent, so the XML root's layout params are ignored and the row that
        // hosts it supplies its own.
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View bottomDetailLayout = inflater.inflate(R.layout.custom_fullwidth_details_overview_bottom_row, null);

        return new ViewHolder(bottomDetailLayout);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final Object item) {

        // item may be null; the cast still succeeds, and then only the tag, the empty focus
        // listener and the removal of earlier built views take effect.
        final Details details = (Details)item;


        View view = viewHolder.view;
        // The tag is set before the null check, so a null item leaves a null tag on the view.
        view.setTag(details);

        // rlBottomDetails owns every view this bind creates; the removal below depends on the
        // fixed views preceding the built ones in its child order.
        RelativeLayout rlBottomDetails = view.findViewById(R.id.rl_bottom_details);

        final TextView tvInformation = view.findViewById(R.id.tv_information);

        final TextView tvDirector = view.findViewById(R.id.tv_director);
        final TextView tvDirectorValue = view.findViewById(R.id.tv_director_value);

        final TextView tvStudio = view.findViewById(R.id.tv_studio);
        final TextView tvStudioValue = view.findViewById(R.id.tv_studio_value);

        final TextView tvGenre = view.findViewById(R.id.tv_genre);
        final TextView tvGenreValue = view.findViewById(R.id.tv_genre_value);

        final TextView tvReleased = view.findViewById(R.id.tv_released);
        final TextView tvReleasedValue = view.findViewById(R.id.tv_released_value);

        final TextView tvRuntime = view.findViewById(R.id.tv_runtime);
        final TextView tvRuntimeValue = view.findViewById(R.id.tv_runtime_value);

        final TextView tvFormat = view.findViewById(R.id.tv_format);
        final TextView tvFormatValue = view.findViewById(R.id.tv_format_value);

        final TextView tvLanguage = view.findViewById(R.id.tv_language);
        final TextView tvLanguageValue = view.findViewById(R.id.tv_language_value);

        final TextView tvRating = view.findViewById(R.id.tv_rating);
        final TextView tvRatingValue = view.findViewById(R.id.tv_rating_value);

        // Setting this empty listener replaces any focus listener set on the container earlier.
        rlBottomDetails.setOnFocusChangeListener((v, isFocused) -> {

        });

        // Views created at an earlier bind follow the layout's last view, tvRatingValue. They are
        // removed so that a rebind doesn't stack the Director, Writer and Athletes blocks again.
        int firstCreated = rlBottomDetails.indexOfChild(tvRatingValue) + 1;
        // Worked case: if tvRatingValue is child 20 and the last bind added 6 views, firstCreated
        // is 21, the count is 27 and 27 - 21 = 6 are removed; on a first bind the count is 0. If
        // tvRatingValue were not a direct child, indexOfChild would return -1 and all children
        // would go.
        rlBottomDetails.removeViews(firstCreated, rlBottomDetails.getChildCount() - firstCreated);

        // A null details or video skips everything below, and so does any absent field: fixed
        // pairs are only ever switched to VISIBLE here, never hidden, so a missing field keeps the
        // visibility the layout or an earlier bind gave it.
        if (details != null && details.getVideo() != null) {
            if (details.getVideo().getStudio() != null && !details.getVideo().getStudio().isEmpty()) {
                tvStudio.setVisibility(View.VISIBLE);
                tvStudioValue.setText(details.getVideo().getStudio());
                // Only the studio value is marked selected, the state a TextView needs before a
                // marquee ellipsis will scroll.
                tvStudioValue.setSelected(true);
                tvStudioValue.setVisibility(View.VISIBLE);
            }

            // Only the first category is used, and its display name must be non-null because
            // isEmpty is called on it unchecked.
            if (details.getVideo().getCategories() != null
                    && details.getVideo().getCategories().size() > 0 && !details.getVideo().getCategories().get(0).getCategoryDisplayName().isEmpty()) {
                tvGenre.setVisibility(View.VISIBLE);
                tvGenreValue.setText(details.getVideo().getCategories().get(0).getCategoryDisplayName());
                tvGenreValue.setVisibility(View.VISIBLE);
            }

            if (details.getVideo().getYear() != null && !details.getVideo().getYear().isEmpty()) {
                tvReleased.setVisibility(View.VISIBLE);
                tvReleasedValue.setText(details.getVideo().getYear());
                tvReleasedValue.setVisibility(View.VISIBLE);
            }

            // getLength() is null-checked, but its getFormatted() string must be non-null, since
            // isEmpty is called on it directly.
            if (details.getVideo().getLength() != null && !details.getVideo().getLength().getFormatted().isEmpty()) {
                tvRuntime.setVisibility(View.VISIBLE);
                tvRuntimeValue.setText(details.getVideo().getLength().getFormatted());
                tvRuntimeValue.setVisibility(View.VISIBLE);
            }

            if (details.getVideo().getContentQuality() != null && !details.getVideo().getContentQuality().isEmpty()) {
                tvFormat.setVisibility(View.VISIBLE);
                tvFormatValue.setText(details.getVideo().getContentQuality());
                tvFormatValue.setVisibility(View.VISIBLE);
            }

            // Same pattern as runtime: the language object may be null, but its inner language
            // string must not be.
            if (details.getVideo().getLanguage() != null && !details.getVideo().getLanguage().getLanguage().isEmpty()) {
                tvLanguage.setVisibility(View.VISIBLE);
                tvLanguageValue.setText(details.getVideo().getLanguage().getLanguage());
                tvLanguageValue.setVisibility(View.VISIBLE);
            }

            if (details.getVideo().getContentRating() != null && !details.getVideo().getContentRating().isEmpty()) {
                tvRating.setVisibility(View.VISIBLE);
                tvRatingValue.setText(details.getVideo().getContentRating());
                tvRatingValue.setVisibility(View.VISIBLE);
            }

            // directorList holds the director value views in order, and createdDirector holds the
            // "Director" label. The Writer and Athletes blocks anchor to both.
            List<AppCompatTextView> directorList = new ArrayList<>();
            AppCompatTextView createdDirector = null;

            // The Director block, when present, always comes first: its label sits below
            // tvInformation and after its end edge, with a 400 dp left margin and a 14 dp top
            // margin.
            if (details.getVideo().getDirector() != null && details.getVideo().getDirector().size() > 0) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.BELOW, tvInformation.getId());
                layoutParams.addRule(RelativeLayout.END_OF, tvInformation.getId());
                layoutParams.setMargins(Math.round(ResourcesConstants.convertDpToPixel(400, context)),
                        Math.round(ResourcesConstants.convertDpToPixel(14, context)),
                        0,
                        0);
                // All anchors in these rules must be children of rlBottomDetails when layout runs,
                // which holds because each built view is added right after it is created.
                final AppCompatTextView tvDirectorCreated =
                        createUnClickableTextView("Director", layoutParams);
                rlBottomDetails.addView(tvDirectorCreated);
                createdDirector = tvDirectorCreated;

                for (int i = 0; i < details.getVideo().getDirector().size(); i++) {
                    // The first value shares the label's row: also below tvInformation, 28 dp
                    // after the label's end, and fixed at 250 dp wide so a long single-line name
                    // ends in an ellipsis.
                    if (i == 0) {
                        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                                Math.round(ResourcesConstants.convertDpToPixel(250, context)), ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams1.addRule(RelativeLayout.BELOW, tvInformation.getId());
                        layoutParams1.addRule(RelativeLayout.END_OF, tvDirectorCreated.getId());
                        layoutParams1.setMargins(Math.round(ResourcesConstants.convertDpToPixel(28, context)),
                                Math.round(ResourcesConstants.convertDpToPixel(14, context)),
                                0,
                                0);
                        final AppCompatTextView tvDirectorCreatedValue =
                                createUnClickableTextView(details.getVideo().getDirector().get(i), layoutParams1);
                        rlBottomDetails.addView(tvDirectorCreatedValue);
                        directorList.add(tvDirectorCreatedValue);
                    } else {
                        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // directorList.get(i - 1) always exists because every earlier pass of the
                        // loop added exactly one entry.
                        layoutParams1.addRule(RelativeLayout.BELOW, directorList.get(i - 1).getId());
                        layoutParams1.addRule(RelativeLayout.ALIGN_START, directorList.get(i - 1).getId());
                        layoutParams1.setMargins(0,
                                Math.round(ResourcesConstants.convertDpToPixel(4, context)),
                                0,
                                0);
                        final AppCompatTextView tvDirectorCreatedValue =
                                createUnClickableTextView(details.getVideo().getDirector().get(i), layoutParams1);
                        rlBottomDetails.addView(tvDirectorCreatedValue);
                        directorList.add(tvDirectorCreatedValue);
                    }
                }
            }
            // The Writer block mirrors the Director block, but starts below the last director
            // value when directors exist and takes the first slot below tvInformation otherwise.
            List<AppCompatTextView> writerList = new ArrayList<>();
            AppCompatTextView createdWriter = null;
            if (details.getVideo().getWriter() != null && details.getVideo().getWriter().size() > 0) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // This repeats the test that built the Director block, so this choice always
                // matches whether directorList was filled.
                if (details.getVideo().getDirector() == null || details.getVideo().getDirector().size() == 0) {
                    layoutParams.addRule(RelativeLayout.BELOW, tvInformation.getId());
                    layoutParams.addRule(RelativeLayout.END_OF, tvInformation.getId());
                    layoutParams.setMargins(Math.round(ResourcesConstants.convertDpToPixel(400, context)),
                            Math.round(ResourcesConstants.convertDpToPixel(14, context)),
                            0,
                            0);
                } else {
                    // createdDirector is set and directorList has entries here, since this branch
                    // needs a non-empty director list, the same test that built them above; the
                    // top margin drops from 14 dp to 4 dp when following another block.
                    layoutParams.addRule(RelativeLayout.BELOW, directorList.get(directorList.size() - 1).getId());
                    layoutParams.addRule(RelativeLayout.ALIGN_END, createdDirector.getId());
                    layoutParams.setMargins(Math.round(ResourcesConstants.convertDpToPixel(400, context)),
                            Math.round(ResourcesConstants.convertDpToPixel(4, context)),
                            0,
                            0);
                }

                final AppCompatTextView tvWriterCreated =
                        createUnClickableTextView("Writer", layoutParams);
                rlBottomDetails.addView(tvWriterCreated);
                createdWriter = tvWriterCreated;

                // Unlike the director loop, every writer value, not just the first, is created 250
                // dp wide before its rules are set.
                for (int i = 0; i < details.getVideo().getWriter().size(); i++) {
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                            Math.round(ResourcesConstants.convertDpToPixel(250, context)), ViewGroup.LayoutParams.WRAP_CONTENT);

                    if (i == 0) {
                        if (details.getVideo().getDirector() == null || details.getVideo().getDirector().size() == 0) {
                            layoutParams1.addRule(RelativeLayout.BELOW, tvInformation.getId());
                            layoutParams1.addRule(RelativeLayout.END_OF, tvWriterCreated.getId());
                            layoutParams1.setMargins(Math.round(ResourcesConstants.convertDpToPixel(28, context)),
                                    Math.round(ResourcesConstants.convertDpToPixel(14, context)),
                                    0,
                                    0);
                        } else {
                            // The first writer value shares the Writer label's row below the last
                            // director value, 28 dp after the label's end.
                            layoutParams1.addRule(RelativeLayout.BELOW, directorList.get(directorList.size() - 1).getId());
                            layoutParams1.addRule(RelativeLayout.END_OF, tvWriterCreated.getId());
                            layoutParams1.setMargins(Math.round(ResourcesConstants.convertDpToPixel(28, context)),
                                    Math.round(ResourcesConstants.convertDpToPixel(4, context)),
                                    0,
                                    0);
                        }
                        final AppCompatTextView tvWriterCreatedValue =
                                createUnClickableTextView(details.getVideo().getWriter().get(i), layoutParams1);
                        rlBottomDetails.addView(tvWriterCreatedValue);
                        writerList.add(tvWriterCreatedValue);
                    } else {
                        // writerList.get(i - 1) exists for the same reason as in the director
                        // loop.
                        layoutParams1.addRule(RelativeLayout.BELOW, writerList.get(i - 1).getId());
                        layoutParams1.addRule(RelativeLayout.ALIGN_START, writerList.get(i - 1).getId());
                        layoutParams1.setMargins(0,
                                Math.round(ResourcesConstants.convertDpToPixel(4, context)),
                                0,
                                0);
                        final AppCompatTextView tvWriterCreatedValue =
                                createUnClickableTextView(details.getVideo().getWriter().get(i), layoutParams1);
                        rlBottomDetails.addView(tvWriterCreatedValue);
                        writerList.add(tvWriterCreatedValue);
                    }
                }
            }

            // The Athletes block hangs below the nearest block above it: writers if any, else
            // directors, else tvInformation as the first slot.
            List<AppCompatTextView> athletesList = new ArrayList<>();
            if (details.getVideo().getTalent() != null && details.getVideo().getTalent().size() > 0) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // Worked case: no directors and two writers; this test fails on its writer half
                // and the next one passes, so the label goes below the second writer value.
                if ((details.getVideo().getDirector() == null || details.getVideo().getDirector().size() == 0) &&
                        (details.getVideo().getWriter() == null || details.getVideo().getWriter().size() == 0)) {
                    layoutParams.addRule(RelativeLayout.BELOW, tvInformation.getId());
                    layoutParams.addRule(RelativeLayout.END_OF, tvInformation.getId());
                    layoutParams.setMargins(Math.round(ResourcesConstants.convertDpToPixel(400, context)),
                            Math.round(ResourcesConstants.convertDpToPixel(14, context)),
                            0,
                            0);
                } else if (details.getVideo().getWriter() != null && details.getVideo().getWriter().size() != 0) {
                    // createdWriter is set and writerList has entries here because writers exist;
                    // with directors but no writers this test fails and the else branch anchors to
                    // the last director value instead.
                    layoutParams.addRule(RelativeLayout.BELOW, writerList.get(writerList.size() - 1).getId());
                    layoutParams.addRule(RelativeLayout.ALIGN_END, createdWriter.getId());
                    layoutParams.setMargins(Math.round(ResourcesConstants.convertDpToPixel(400, context)),
                            Math.round(ResourcesConstants.convertDpToPixel(4, context)),
                            0,
                            0);
                } else {
                    layoutParams.addRule(RelativeLayout.BELOW, directorList.get(directorList.size() - 1).getId());
                    layoutParams.addRule(RelativeLayout.ALIGN_END, createdDirector.getId());
                    layoutParams.setMargins(Math.round(ResourcesConstants.convertDpToPixel(400, context)),
                            Math.round(ResourcesConstants.convertDpToPixel(4, context)),
                            0,
                            0);
                }

                final AppCompatTextView tvAthletesCreated =
                        createUnClickableTextView("Athletes", layoutParams);
                rlBottomDetails.addView(tvAthletesCreated);

                // Worked case: with 7 talents, indexes 0 to 4 get views and the loop breaks at 5,
                // leaving athletesList with 5 entries and the last two names unshown.
                for (int i = 0; i < details.getVideo().getTalent().size(); i++) {
                    // Show at most five athletes
                    if (i == 5)
                        break;

                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                            Math.round(ResourcesConstants.convertDpToPixel(250, context)), ViewGroup.LayoutParams.WRAP_CONTENT);

                    // The first athlete value repeats the label's three-way choice so it shares
                    // the label's row, 28 dp after its end.
                    if (i == 0) {
                        if ((details.getVideo().getDirector() == null || details.getVideo().getDirector().size() == 0) &&
                                (details.getVideo().getWriter() == null || details.getVideo().getWriter().size() == 0)) {
                            layoutParams1.addRule(RelativeLayout.BELOW, tvInformation.getId());
                            layoutParams1.addRule(RelativeLayout.END_OF, tvAthletesCreated.getId());
                            layoutParams1.setMargins(Math.round(ResourcesConstants.convertDpToPixel(28, context)),
                                    Math.round(ResourcesConstants.convertDpToPixel(14, context)),
                                    0,
                                    0);
                        } else {
                            if (details.getVideo().getWriter() == null || details.getVideo().getWriter().size() == 0) {
                                // Reached only when directors exist and writers don't, so
                                // directorList is non-empty.
                                layoutParams1.addRule(RelativeLayout.BELOW, directorList.get(directorList.size() - 1).getId());
                                layoutParams1.addRule(RelativeLayout.END_OF, tvAthletesCreated.getId());
                                layoutParams1.setMargins(Math.round(ResourcesConstants.convertDpToPixel(28, context)),
                                        Math.round(ResourcesConstants.convertDpToPixel(4, context)),
                                        0,
                                        0);
                            } else {
                                layoutParams1.addRule(RelativeLayout.BELOW, writerList.get(writerList.size() - 1).getId());
                                layoutParams1.addRule(RelativeLayout.END_OF, tvAthletesCreated.getId());
                                layoutParams1.setMargins(Math.round(ResourcesConstants.convertDpToPixel(28, context)),
                                        Math.round(ResourcesConstants.convertDpToPixel(4, context)),
                                        0,
                                        0);
                            }
                        }

                        final AppCompatTextView tvAthleteCreatedValue =
                                createUnClickableTextView(details.getVideo().getTalent().get(i), layoutParams1);
                        rlBottomDetails.addView(tvAthleteCreatedValue);
                        athletesList.add(tvAthleteCreatedValue);
                    } else {
                        // athletesList.get(i - 1) exists since each earlier index up to 4 added
                        // one view.
                        layoutParams1.addRule(RelativeLayout.BELOW, athletesList.get(i - 1).getId());
                        layoutParams1.addRule(RelativeLayout.ALIGN_START, athletesList.get(i - 1).getId());
                        layoutParams1.setMargins(0,
                                Math.round(ResourcesConstants.convertDpToPixel(4, context)),
                                0,
                                0);
                        final AppCompatTextView tvAthleteCreatedValue =
                                createUnClickableTextView(details.getVideo().getTalent().get(i), layoutParams1);
                        rlBottomDetails.addView(tvAthleteCreatedValue);
                        athletesList.add(tvAthleteCreatedValue);
                    }

                }
            }
        }
    }

    /**
     * Builds each code-made label or value: one line ending in an ellipsis, never focusable so
     * focus skips it, the details text colour and font, and a fresh id from View.generateViewId
     * that later siblings' rules refer to.
     */
    private AppCompatTextView createUnClickableTextView(String text, ViewGroup.LayoutParams layoutParams) {
        // Built on the presenter's context, not the parent's, so theme lookups for these views use
        // that context.
        AppCompatTextView textView = new AppCompatTextView(context);
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.avenir_next_demi_bold));
        // getDimension already returns pixels, hence COMPLEX_UNIT_PX; passing the value as sp
        // would scale it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimension(R.dimen.details_bottom_text_size));
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setSelected(true);
        textView.setText(text);
        textView.setId(View.generateViewId());
        textView.setIncludeFontPadding(false);
        textView.setSelected(true);
        textView.setFocusable(false);
        textView.setFocusableInTouchMode(false);
        textView.setTextColor(ContextCompat.getColor(context, R.color.detail_text_color));
        textView.setLayoutParams(layoutParams);

        return textView;
    }


    /**
     * Built views stay attached after unbind; the next bind's removeViews call is what clears
     * them.
     */
    @Override
    public void onUnbindViewHolder(final ViewHolder viewHolder) {
    }

}
