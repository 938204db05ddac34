/*
 * Builds a slotless menu that, when world.m_5776_() is false, counts every XP candy in the
 * player's inventory into the totalCandies capability field. A static END-phase tick handler then
 * runs CandyTickUpProcedure for each player with this menu open. The same handler keeps xpToAdd
 * equal to ConfirmCandyPProcedure.xpOf of the four chosen candy counts.
 */
package net.welnevan.craft_defense.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.welnevan.craft_defense.init.CraftDefenseModItems;
import net.welnevan.craft_defense.init.CraftDefenseModMenus;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.welnevan.craft_defense.procedures.CandyTickUpProcedure;
import net.welnevan.craft_defense.procedures.ConfirmCandyPProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static onPlayerTick with the Forge event bus, so no instance is needed for it to
 * run.
 */
@Mod.EventBusSubscriber
public class CandyGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public CandyGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CraftDefenseModMenus.CANDY_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// CandyTickUp closes the screen once a candy stack no longer holds totalCandies: the candies held at opening
		if (!this.world.m_5776_()) {
			double total = 0;
			// Scans every inventory index and sums the four candy kinds together, so 5 common and
			// 2 epic candies give a total of 7.0.
			for (int i = 0; i < inv.m_6643_(); i++) {
				Item item = inv.m_8020_(i).m_41720_();
				if (item == CraftDefenseModItems.COMMON_XP_CANDY.get() || item == CraftDefenseModItems.RARE_XP_CANDY.get() || item == CraftDefenseModItems.EPIC_XP_CANDY.get()
						|| item == CraftDefenseModItems.LEGENDARY_XP_CANDY.get())
					total += inv.m_8020_(i).m_41613_();
			}
			// A final copy of total is needed because the lambda below cannot capture a local that
			// the loop reassigns.
			final double _setval = total;
			// If the player lacks the capability, ifPresent does nothing and totalCandies keeps
			// its old value.
			this.entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.totalCandies = _setval;
				capability.syncPlayerVariables(this.entity);
			});
		}
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player entity = event.player;
		if (event.phase == TickEvent.Phase.END && entity.f_36096_ instanceof CandyGUIMenu) {
			Level world = entity.m_9236_();
			CandyTickUpProcedure.execute(world, entity);
			// the "+N XP" label (xpToAdd) follows the chosen candies
			CraftDefenseModVariables.PlayerVariables vars = entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables());
			double xp = ConfirmCandyPProcedure.xpOf(vars.commonCandies, vars.rareCandies, vars.epicCandies, vars.legendaryCandies);
			// f_36096_ is checked again because CandyTickUpProcedure may have closed the menu in
			// between. Syncing only when the value changes (an exact double comparison) avoids a
			// sync call every tick.
			if (!world.m_5776_() && entity.f_36096_ instanceof CandyGUIMenu && vars.xpToAdd != xp) {
				vars.xpToAdd = xp;
				vars.syncPlayerVariables(entity);
			}
		}
	}
}
