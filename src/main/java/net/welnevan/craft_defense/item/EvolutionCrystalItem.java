/*
 * Handles use of the item by running the superclass handler first, keeping its result, and, for a
 * server-side player when EVOLVE_UNITS allows, opening a menu before returning that untouched
 * result. The menu is tied to a BlockPos taken from the player's own position at the moment of use
 * rather than a clicked block. That position is the only data handed to the menu beyond the window
 * id and inventory.
 */
package net.welnevan.craft_defense.item;

import io.netty.buffer.Unpooled;

import net.welnevan.craft_defense.configuration.CraftDefenseConfigConfiguration;
import net.welnevan.craft_defense.world.inventory.EvolutionCrystalGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

/**
 * Stacks to 64, with COMMON rarity. Using it opens EvolutionCrystalGUI while the config switch EVOLVE_UNITS is on.
 */
public class EvolutionCrystalItem extends Item {
    public EvolutionCrystalItem() {
        super(new Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
        // The ServerPlayer pattern restricts opening to the server-side player object; on the
        // client the check fails and nothing opens.
        if (CraftDefenseConfigConfiguration.EVOLVE_UNITS.get() && entity instanceof ServerPlayer _player) {
            BlockPos _bpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
            NetworkHooks.openScreen(_player, new MenuProvider() {
                @Override
                public Component m_5446_() {
                    return Component.m_237113_("EvolutionCrystalGUI");
                }

                @Override
                public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                    // The server-side menu gets a fresh buffer holding _bpos, matching the
                    // position openScreen sends to the client as extra data, so
                    // EvolutionCrystalGUIMenu reads the same value on both sides of the
                    // connection.
                    return new EvolutionCrystalGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
                }
            }, _bpos);
        }
        return ar;
    }

}
