/*
 * Media component that keeps a 3:4 box, taller than it is wide.
 */
package com.belrazo.cards.view;

import android.content.Context;

import com.belrazo.cards.CardsFactory;
import com.belrazo.cards.entity.ComponentEntity;

public class Ratio3x4MediaComponent extends MediaComponent{

    public Ratio3x4MediaComponent(Context context, ComponentEntity entity, CardsFactory.CardsFactoryActionListener listener) {
        super(context, entity, listener);
    }

    /**
     * With an exact width of 300, onMeasure sets the height to 300 / 0.75 = 400.
     */
    @Override
    public double getRatio() {
        return 3.0D / 4.0D;
    }
}
