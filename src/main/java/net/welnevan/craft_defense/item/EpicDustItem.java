/*
 * Defines an item built like the other dust items, with m_41487_(64) and Rarity.UNCOMMON.
 */
package net.welnevan.craft_defense.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class EpicDustItem extends Item {
    public EpicDustItem() {
        super(new Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
    }

}
