/*
 * Groups seven stat amounts that PillBuffGenerator picks from when buffing a pill.
 */
package com.branonor.enhance.common;

public final class AlchemyMaterialEffects {
    private AlchemyMaterialEffects() {
    }

    public record MaterialEffect(float maxHealth, float attackDamage, float armor, float armorToughness,
                                 float movementSpeed, float attackSpeed, float luck) {
    }
}
