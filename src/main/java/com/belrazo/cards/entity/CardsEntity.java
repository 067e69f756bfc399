/*
 * Root of a parsed card payload; its component list is exposed as parsed, with no setters.
 */
package com.belrazo.cards.entity;

import java.util.List;

/**
 * A card payload: the components under its "data" key.
 */
public class CardsEntity {
    private List<ComponentEntity> data;

    public List<ComponentEntity> getData() {
        return data;
    }
}
