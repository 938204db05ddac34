/*
 * A plain item stacking to 64, with COMMON rarity and no overridden methods.
 */
package net.welnevan.craft_defense.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TraitCubeItem extends Item {
    public TraitCubeItem() {
        super(new Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

}
