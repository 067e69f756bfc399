/*
 * Shared constants for the card views: view type names, enums for media, arrows, image shapes,
 * colors and button types, and the graph model strings.
 */
package com.belrazo.cards.Util;

public interface CardsDef {

    interface ViewType {
        String FEED = "feed";
        String DETAIL = "detail";
    }

    enum MediaType {
        file,
        img_url,
        video_url,
        map,
        graph
    }

    enum ArrowDirection {
        up,
        down
    }

    enum ImageShape {
        square,
        round
    }

    enum Color {
        red,
        green,
        brand,
        black,
        blue
    }

    enum ButtonType {
        postback,
        web_url,
        account_link
    }

    interface graphType {
        String LINE = "line";
        /**
         * GraphFactory matches the model with equals, so a bar chart needs the model to be this
         * whole string.
         */
        String BAR = "bar|columns";
        String PIE = "pie";
    }

}
