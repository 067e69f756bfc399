/*
 * Media component that keeps a 16:9 width-to-height box.
 */
package com.belrazo.cards.view;

import android.content.Context;

import com.belrazo.cards.CardsFactory;
import com.belrazo.cards.entity.ComponentEntity;

public class Ratio16x9MediaComponent extends MediaComponent{
    public Ratio16x9MediaComponent(Context context, ComponentEntity entity, CardsFactory.CardsFactoryActionListener listener) {
        super(context, entity, listener);
    }

    /**
     * With an exact width of 320, onMeasure sets the height to 320 / (16/9) = 180.
     */
    @Override
    public double getRatio() {
        return 16.0D / 9.0D;
    }
}
