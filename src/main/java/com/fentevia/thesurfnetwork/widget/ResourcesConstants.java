/*
 * Provides static helpers that convert dp sizes to pixels for the current screen density and build
 * the state-based drawables used as card focus borders. Each StateListDrawable here uses the first
 * entry whose state set matches the view. Its wild-card entry comes last as the fallback for every
 * other state.
 */
package com.fentevia.thesurfnetwork.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.DisplayMetrics;
import android.util.StateSet;

public class ResourcesConstants {

    public static Drawable getBorderBackGround(int width, Context context){
        // The stroke width is rounded to whole pixels. For example, 4dp at densityDpi 240 gives
        // 6.0, which becomes 6px.
        int borderWidth = Math.round(convertDpToPixel(width, context));
        GradientDrawable focusedShape = new GradientDrawable();

        focusedShape.setShape(GradientDrawable.RECTANGLE);
        // The focused shape fills with the same color as its stroke, so the padded band around the
        // image shows as one solid border.
        focusedShape.setColor(Color.parseColor("#03b3ff"));
        focusedShape.setStroke(borderWidth, Color.parseColor("#03b3ff"));

        GradientDrawable nonFocusedShape = new GradientDrawable();

        nonFocusedShape.setShape(GradientDrawable.RECTANGLE);
        nonFocusedShape.setColor(Color.parseColor("#00000000"));
        nonFocusedShape.setStroke(borderWidth, Color.parseColor("#00000000"));


        StateListDrawable states = new StateListDrawable();

        // Focused and selected views share the focused shape. These entries must stay above the
        // wild card, because the wild card matches any state and would otherwise win.
        states.addState(new int[]{android.R.attr.state_focused}, focusedShape);
        states.addState(new int[]{android.R.attr.state_selected}, focusedShape);
        states.addState(StateSet.WILD_CARD, nonFocusedShape);

        return states;
    }



    public static float convertDpToPixel(float dp, Context context){
        // The float cast keeps the density ratio fractional. With densityDpi 240, 240/160 gives
        // 1.5 rather than the integer result 1, so 4dp becomes 6.0.
        return dp * ((float)context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }


    /**
     * This selector has only a focused entry and a fallback entry. Selected-only views therefore
     * get the fallback color.
     */
    public static StateListDrawable getSelectorDrawable() {
        StateListDrawable selector = new StateListDrawable();

        selector.addState(new int[]{android.R.attr.state_focused}, createFocusedDrawable(Color.parseColor("#03b3ff")));
        selector.addState(StateSet.WILD_CARD, createNormalDrawable(Color.parseColor("#868686")));

        return selector;
    }

    public static GradientDrawable createFocusedDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        return drawable;
    }

    public static GradientDrawable createNormalDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        return drawable;
    }
}
