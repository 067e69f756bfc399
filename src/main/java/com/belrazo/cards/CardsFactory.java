/*
 * Builds Android views from card JSON or a list of component entities. Every public entry point
 * ends in getLayout, which filters entities by feed or detail mode, maps each entity id to a
 * component view and stacks the views in a vertical LinearLayout. In feed mode only the first two
 * valid components are kept and a "view more" row is appended. createDetailView first registers a
 * URL link listener on the shared CLocalLinkMovementMethod instance, and a branding color is held
 * in static state with a setter and getter.
 */
package com.belrazo.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.belrazo.cards.Util.CardsDef;
import com.belrazo.cards.component.ThreeButtonComponent;
import com.belrazo.cards.component.OneButtonComponent;
import com.belrazo.cards.component.OneButtonPlainComponent;
import com.belrazo.cards.component.TwoButtonComponent;
import com.belrazo.cards.component.ButtonWithImageComponent;
import com.belrazo.cards.component.ButtonWithImagesComponent;
import com.belrazo.cards.component.ItemListComponent;
import com.belrazo.cards.component.TitleTextComponent;
import com.belrazo.cards.component.ThreeLineTextComponent;
import com.belrazo.cards.component.TwoColumnComponent;
import com.belrazo.cards.component.AmountVariationComponent;
import com.belrazo.cards.component.AmountLabelComponent;
import com.belrazo.cards.component.ComponentWithBadge;
import com.belrazo.cards.component.ColoredAmountComponent;
import com.belrazo.cards.component.BrandedAmountComponent;
import com.belrazo.cards.component.BrandedTitleAmountComponent;
import com.belrazo.cards.component.SymbolVariationComponent;
import com.belrazo.cards.component.ShapedImageComponent;
import com.belrazo.cards.component.TitleSubtitleComponent;
import com.belrazo.cards.component.ImageTitleComponent;
import com.belrazo.cards.component.TitleComponent;
import com.belrazo.cards.component.CircleImageComponent;
import com.belrazo.cards.component.SimpleTitleComponent;
import com.belrazo.cards.entity.CLocalLinkMovementMethod;
import com.belrazo.cards.entity.CardsEntity;
import com.belrazo.cards.entity.ComponentEntity;
import com.belrazo.cards.view.QuickRepliesView;
import com.belrazo.cards.view.Ratio16x9MediaComponent;
import com.belrazo.cards.view.Ratio4x3MediaComponent;
import com.belrazo.cards.view.Ratio3x4MediaComponent;
import com.belrazo.cards.view.SquareMediaComponent;

import java.util.ArrayList;
import java.util.List;

public class CardsFactory {

    /**
     * Static, so one value is shared by every caller in the process; it stays zero until
     * setBrandingColor is called.
     */
    private static int sBrandingColor = 0;

    /**
     * Builds in feed mode, so at most two valid components are shown, followed by the view more
     * row when more exist.
     */
    public static View createFeedView(
            @NonNull final Context context,
            @NonNull final String json,
            final boolean forward,
            final CardsFactoryActionListener actionListener) {
        return createView(context, json, CardsDef.ViewType.FEED, forward, actionListener);
    }

    public static View createDetailView(
            @NonNull final Context context,
            @NonNull final String json,
            final boolean forward,
            final CardsFactoryActionListener actionListener) {
        // The listener is set on a singleton, so each createDetailView call replaces the listener
        // installed by the previous call; URL clicks from earlier detail views then reach the
        // newest actionListener.
        CLocalLinkMovementMethod.getInstance().setUrlLinkListener(
                new CLocalLinkMovementMethod.UrlLinkListener() {

                    @Override
                    public void onUrlLinkClick(String url) {
                        // actionListener may be null, and in that case URL link clicks are
                        // silently dropped.
                        if (actionListener != null) {
                            actionListener.onUrlLinkClick(url);
                        }
                    }
                });
        return createView(context, json, CardsDef.ViewType.DETAIL, forward, actionListener);
    }

    private static View createView(
            @NonNull final Context context,
            @NonNull final String json,
            final String type,
            final boolean forward,
            final CardsFactoryActionListener actionListener) {
        CardsEntity cardsEntity = new Gson().fromJson(json, CardsEntity.class);
        // getLayout iterates this list directly, so the parsed card must carry a non-null data
        // list.
        List<ComponentEntity> components = cardsEntity.getData();
        return getLayout(context, type, forward, actionListener, components);
    }

    /**
     * Component view layout
     */
    @NonNull
    private static LinearLayout getLayout(@NonNull Context context,
                                          String type,
                                          boolean forward,
                                          CardsFactoryActionListener actionListener,
                                          List<ComponentEntity> components) {

        // Returned even when no entity produces a view, in which case the caller gets an empty
        // container.
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        // showMore becomes 1 only when feed entities were truncated; count tracks views actually
        // added and drives the top margin choice.
        int showMore = 0;
        int count = 0;
        List<ComponentEntity> validComponents = new ArrayList<>();
        //Filter invalid components
        for (ComponentEntity entity : components) {
            // Null entries are dropped here, so the later null check never sees one.
            if (entity != null) {
                String componentView = entity.getView();
                // An entity is kept when its view field is empty, meaning it shows in both modes,
                // or when it equals the requested mode; for example an entity marked DETAIL is
                // dropped from a feed layout.
                if (TextUtils.isEmpty(componentView) ||
                        ((TextUtils.equals(componentView, CardsDef.ViewType.FEED) &&
                                TextUtils.equals(type, CardsDef.ViewType.FEED)) ||
                                (TextUtils.equals(componentView, CardsDef.ViewType.DETAIL) &&
                                        TextUtils.equals(type, CardsDef.ViewType.DETAIL)))) {
                    validComponents.add(entity);
                }
            }
        }
        // Feed views show at most two components followed by a "view more" row
        if (TextUtils.equals(type, CardsDef.ViewType.FEED) &&
                validComponents.size() > 2) {
            showMore = 1;
            // Truncation happens after filtering, so entities dropped for the wrong mode don't
            // count toward the limit; with five valid entities, indices 0 and 1 are kept and
            // showMore is 1. subList is a view over the local list, so the caller's list is not
            // modified.
            validComponents = validComponents.subList(0, 2);
        }
        int defaultMargin =
                context.getResources().getDimensionPixelSize(R.dimen.cards_margin_small);
        for (ComponentEntity entity : validComponents) {
            if (entity == null) {
                continue;
            }
            View newView = null;
            // Switching on a String dereferences it, so every entity reaching this point needs a
            // non-null id; an id with no case leaves newView null, and the entity is skipped.
            switch (entity.getId()) {
                // The H and B prefixed ids receive only context, entity, mode and forward, so
                // those components get no actionListener.
                case "HF1":
                    newView = new SimpleTitleComponent(context, entity, type, forward);
                    break;
                case "HE1":
                    newView = new CircleImageComponent(context, entity, type, forward);
                    break;
                case "HD1":
                    newView = new TitleComponent(context, entity, type, forward);
                    break;
                case "HC1":
                    newView = new ImageTitleComponent(context, entity, type, forward);
                    break;
                case "HB1":
                    newView = new TitleSubtitleComponent(context, entity, type, forward);
                    break;
                case "HA1":
                    newView = new ShapedImageComponent(context, entity, type, forward);
                    break;
                case "BI1":
                    newView = new SymbolVariationComponent(context, entity, type, forward);
                    break;
                case "BH1":
                    newView = new BrandedTitleAmountComponent(context, entity, type, forward);
                    break;
                case "BG1":
                    newView = new BrandedAmountComponent(context, entity, type, forward);
                    break;
                case "BF1":
                    newView = new ColoredAmountComponent(context, entity, type, forward);
                    break;
                case "BE4":
                    newView = new ComponentWithBadge(context, entity, type, forward);
                    break;
                case "BE1":
                    newView = new AmountLabelComponent(context, entity, type, forward);
                    break;
                case "BD1":
                    newView = new AmountVariationComponent(context, entity, type, forward);
                    break;
                case "BC1":
                    newView = new TwoColumnComponent(context, entity, type, forward);
                    break;
                case "BB1":
                    newView = new ThreeLineTextComponent(context, entity, type, forward);
                    break;
                case "BA1":
                    newView = new TitleTextComponent(context, entity, type, forward);
                    break;
                // The list, button and quick reply components receive the actionListener so their
                // clicks can be reported back to the caller.
                case "AI1":
                    newView = new ItemListComponent(context, entity, type, forward, actionListener);
                    break;
                case "AH1":
                    newView = new ButtonWithImagesComponent(context, entity, type, forward,
                            actionListener);
                    break;
                case "AG1":
                    newView = new ButtonWithImageComponent(context, entity, type, forward,
                            actionListener);
                    break;
                case "AF1":
                    newView = new TwoButtonComponent(context, entity, type, forward, actionListener);
                    break;
                case "AE1":
                    newView = new OneButtonPlainComponent(context, entity, type, forward,
                            actionListener);
                    break;
                case "AD1":
                    newView = new OneButtonComponent(context, entity, type, forward, actionListener);
                    break;
                case "AA1":
                    newView =
                            new ThreeButtonComponent(context, entity, type, forward, actionListener);
                    break;
                case "AQ1":
                    newView = new QuickRepliesView(context, entity, type, forward, actionListener);
                    break;
                case "MA1":
                    // Media components take neither the mode nor the forward flag, only the entity
                    // and the listener.
                    newView = new SquareMediaComponent(context, entity, actionListener);
                    break;
                case "MB1":
                    newView = new Ratio3x4MediaComponent(context, entity, actionListener);
                    break;
                case "MC1":
                    newView = new Ratio4x3MediaComponent(context, entity, actionListener);
                    break;
                case "MD1":
                    newView = new Ratio16x9MediaComponent(context, entity, actionListener);
                    break;
            }
            if (newView != null) {
                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only the first view actually added gets no top margin, so spacing appears
                // between views and never above the first. For example, if the second of three
                // entities has an unknown id, the first gets 0 and the third gets defaultMargin,
                // because count is 1 by then.
                if (count == 0) {
                    lparams.setMargins(0, 0, 0, 0);
                } else {
                    lparams.setMargins(0, defaultMargin, 0, 0);
                }
                newView.setLayoutParams(lparams);
                view.addView(newView);
                count++;
            }
        }

        if (showMore != 0) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated without a parent, so the layout's own root params are not applied; explicit
            // params are set below before adding it.
            @SuppressLint("InflateParams") View viewMore =
                    inflater.inflate(R.layout.layout_ak_1, null, false);
            if (viewMore != null) {
                // layout_ak_1 must contain a TextView with id text_view, and no click handling is
                // attached to this row here.
                TextView viewMoreTxt = viewMore.findViewById(R.id.text_view);
                viewMoreTxt.setText(context.getString(R.string.View_more));
                LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Always gets a top margin, even when no component view was added above it.
                lparams.setMargins(0, defaultMargin, 0, 0);
                viewMore.setLayoutParams(lparams);
                view.addView(viewMore);
            }
        }
        return view;
    }

    /**
     * Generate view base on JsonArray
     */
    public static View createItemView(
            @NonNull final Context context,
            @NonNull final String json,
            final boolean forward,
            final CardsFactoryActionListener actionListener) {
        // The top-level JSON must be an array; getAsJsonArray throws IllegalStateException for any
        // other element type. Each element is deserialized separately, and JSON null elements
        // become null entities, which getLayout then skips.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        Gson gson = new Gson();
        List<ComponentEntity> components = new ArrayList<>();
        for (JsonElement element : array) {
            ComponentEntity component = gson.fromJson(element, ComponentEntity.class);
            components.add(component);
        }
        // Item views always use feed mode, so they get the same two-component limit and view more
        // row as createFeedView.
        return getLayout(context, CardsDef.ViewType.FEED, forward, actionListener, components);
    }

    /**
     * Generate view base on components list
     */
    public static View createItemView(
            @NonNull final Context context,
            @NonNull final ArrayList<ComponentEntity> components,
            final boolean forward,
            final CardsFactoryActionListener actionListener) {
        // The given list is passed straight through; getLayout reads it but only narrows its own
        // local reference when truncating.
        return getLayout(context, CardsDef.ViewType.FEED, forward, actionListener, components);
    }

    /**
     * The color is read back through getsBrandingColor, so only views built or read after this
     * call see the new value.
     */
    public static void setBrandingColor(int brandingColor) {
        CardsFactory.sBrandingColor = brandingColor;
    }

    public static int getsBrandingColor() {
        return sBrandingColor;
    }

    /**
     * onUrlLinkClick is invoked from the link listener installed by createDetailView; the
     * actionListener is passed to the list, button, quick reply and media components.
     */
    public interface CardsFactoryActionListener {
        void onActionPerform(CardsDef.ButtonType type, String jsonString);

        void setFileImageView(ImageView imageView, String url);

        void onVideoPlayButtonClick(View view, String videoUrl);

        void onQuickReplyClick(String data, String action);

        void onUrlLinkClick(String url);
    }
}
