/*
 * Media component that keeps a 4:3 box, wider than it is tall.
 */
package com.belrazo.cards.view;

import android.content.Context;

import com.belrazo.cards.CardsFactory;
import com.belrazo.cards.entity.ComponentEntity;

public class Ratio4x3MediaComponent extends MediaComponent {
    public Ratio4x3MediaComponent(Context context, ComponentEntity entity, CardsFactory.CardsFactoryActionListener listener) {
        super(context, entity, listener);
    }

    /**
     * With an exact width of 400, onMeasure sets the height to 400 / (4/3) = 300.
     */
    @Override
    public double getRatio() {
        return 4.0D / 3.0D;
    }
}
