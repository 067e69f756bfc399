/*
 * Media component that keeps a square box.
 */
package com.belrazo.cards.view;

import android.content.Context;

import com.belrazo.cards.CardsFactory;
import com.belrazo.cards.entity.ComponentEntity;

public class SquareMediaComponent extends MediaComponent {
    public SquareMediaComponent(Context context, ComponentEntity entity, CardsFactory.CardsFactoryActionListener listener) {
        super(context, entity, listener);
    }

    /**
     * A ratio of 1 makes the height equal the width, or the width equal the height when only the
     * height is exact.
     */
    @Override
    public double getRatio() {
        return 1;
    }
}
