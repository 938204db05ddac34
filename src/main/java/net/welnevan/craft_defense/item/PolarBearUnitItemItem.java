/*
 * Links the POLAR_BEAR_UNIT entity type to an item with a stack size of one, and routes all custom
 * behaviour through shared procedures. ReturnUnitLevelProcedure fills the description,
 * SteveUnitHasItemGlowingEffectProcedure decides m_5812_, DeployUnitProcedure handles a use
 * against a block, and SteveUnitItemInInventoryTickProcedure is called from m_6883_. The class
 * holds no state.
 */
package net.welnevan.craft_defense.item;

import java.util.List;

import net.welnevan.craft_defense.init.CraftDefenseModEntities;
import net.welnevan.craft_defense.procedures.DeployUnitProcedure;
import net.welnevan.craft_defense.procedures.ReturnUnitLevelProcedure;
import net.welnevan.craft_defense.procedures.SteveUnitHasItemGlowingEffectProcedure;
import net.welnevan.craft_defense.procedures.SteveUnitItemInInventoryTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * Stacks to 1, with COMMON rarity. Used on a block during a raid, it deploys its unit there.
 */
public class PolarBearUnitItemItem extends Item {
    public PolarBearUnitItemItem() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        // The default entries come first, then the procedure's string is split at each newline
        // into separate literal lines. For example, "A\nB" gives two lines, while trailing empty
        // pieces are dropped by split.
        for (String line : ReturnUnitLevelProcedure.execute(itemstack).split("\n"))
            list.add(Component.m_237113_(line));
    }

    @Override
    public boolean m_5812_(ItemStack itemstack) {
        return SteveUnitHasItemGlowingEffectProcedure.execute(itemstack);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        super.m_6225_(context);
        // The base result is thrown away. The clicked position is unpacked into three int
        // coordinates, and the unit type is looked up from its registry entry on every call.
        DeployUnitProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(),
                context.m_43723_(), context.m_43722_(), CraftDefenseModEntities.POLAR_BEAR_UNIT.get());
        // Always reports success, independent of the procedure's outcome.
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        super.m_6883_(itemstack, world, entity, slot, selected);
        // Only the world and the stack are passed on; the entity, slot and selection state go
        // unused.
        SteveUnitItemInInventoryTickProcedure.execute(world, itemstack);
    }

}
