/*
 * Rerolls the trait stored on an item and charges one trait cube for it. The method reads the item
 * handler of the block entity at the given coordinates. Slot 0 must hold an item whose "level" tag
 * is above zero, and slot 1 must hold at least one trait cube. If both hold, it removes one cube
 * and draws a random number scaled by the player's additionalChance to pick one of three tiers. It
 * then plays a bell sound pitched for that tier, stores the tier label and trait text in the
 * player's synced variables, and writes the trait id, display text and three buff values into the
 * tag of the item in slot 0 of the player's open menu. When any check fails, nothing is changed.
 */
package net.welnevan.craft_defense.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import net.welnevan.craft_defense.init.CraftDefenseModItems;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Holds only a static entry point and keeps no state between calls, so each roll is independent of
 * the ones before it.
 */
public class RerollTraitProcedureProcedure {
	/**
	 * x, y and z locate the block whose item handler supplies the inputs; BlockPos.containing
	 * floors them, so 10.7 becomes block 10. The trait writes reach a real item only when the
	 * entity is a Player whose open menu exposes its slots as a Map. The sound and capability
	 * updates do not depend on the menu.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any slot is read or any cube is consumed.
		if (entity == null)
			return;
		// Holds the Math.random() draw that picks the tier. Of the three doubles below, only the
		// one for the chosen tier is set, to a 1-based trait index inside that tier.
		double random = 0;
		double legendary = 0;
		double epic = 0;
		double rar = 0;
		// First check: the stack in block slot 0 must carry a "level" tag above zero. getDouble
		// returns 0 when the key is missing, so an item that never received a level is refused.
		if ((new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				// Starts as ItemStack.EMPTY, so a missing block entity or a missing item handler
				// yields an empty stack rather than null. An empty stack has no "level" value and
				// fails the check.
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
				BlockEntity _ent = world.getBlockEntity(pos);
				// The stack is copied, so getOrCreateTag in the caller adds a tag only to the
				// copy. The item stored in the block is not altered by the check.
				if (_ent != null)
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).copy()));
				return _retval.get();
			}
		}.getItemStack(world, BlockPos.containing(x, y, z), (int) (0))).getOrCreateTag().getDouble("level") > 0
				&& ((new Object() {
					// Second check: block slot 1 must hold a trait cube. The item is compared by
					// identity against the registered item.
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
						BlockEntity _ent = world.getBlockEntity(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).copy()));
						return _retval.get();
					}
				}.getItemStack(world, BlockPos.containing(x, y, z), (int) (1))).getItem() == CraftDefenseModItems.TRAIT_CUBE.get()
						&& (new Object() {
							// Third check: slot 1 must hold at least one item. The default of 0
							// covers a missing block entity or handler as well as an empty slot.
							// The && chain stops at the first failing check, so the later lookups
							// are skipped.
							public int getAmount(LevelAccessor world, BlockPos pos, int sltid) {
								AtomicInteger _retval = new AtomicInteger(0);
								BlockEntity _ent = world.getBlockEntity(pos);
								if (_ent != null)
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).getCount()));
								// Returns the count from the live slot. Reading the count does not
								// need a copy of the stack.
								return _retval.get();
							}
						}.getAmount(world, BlockPos.containing(x, y, z), (int) (1)) >= 1))) {
			// consume one trait cube from slot 1
			{
				// Looks up the block entity again, because the three checks above only read copies
				// and changed nothing.
				BlockEntity _ent = world.getBlockEntity(BlockPos.containing(x, y, z));
				if (_ent != null)
					_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
						// The cube is removed only when the handler allows direct slot writes. The
						// code after this block runs whether or not a cube was removed here.
						if (capability instanceof IItemHandlerModifiable _modHandlerSlot) {
							// Shrinks a copy and writes it back with setStackInSlot, so the
							// handler sees one complete update. A stack of 5 becomes 4, and a
							// stack of 1 becomes an empty stack.
							ItemStack _setstack = _modHandlerSlot.getStackInSlot(1).copy();
							_setstack.shrink((int) 1);
							_modHandlerSlot.setStackInSlot(1, _setstack);
						}
					});
			}
			// Math.random() returns a value in [0, 1). The tier is chosen by comparing this one
			// value against thresholds scaled by the player's additionalChance.
			random = Math.random();
			// Top tier when random <= 0.05 × additionalChance. With additionalChance 1 that is a
			// 5% chance, and with 2 it is 10%. If the entity lacks the capability, a freshly built
			// PlayerVariables supplies the factor. At a factor of 20 or more the threshold reaches
			// 1, and this branch is taken on every draw.
			if (random <= 0.05 * entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).additionalChance) {
				// Mth.nextInt includes both ends, so it picks 1, 2 or 3, each with one chance in
				// three.
				legendary = Mth.nextInt(RandomSource.create(), 1, 3);
				// Label stored as lastRolledTraitRarity for this tier. It sits in its own local
				// because the lambda below can only capture an effectively final variable.
				String number = "Epic";
				// ifPresent skips the update for an entity without the capability.
				// syncPlayerVariables runs right after the field is set, so the synced copy
				// carries the new label.
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lastRolledTraitRarity = number;
					capability.syncPlayerVariables(entity);
				});
				{
					Entity _ent = entity;
					// Commands run only on the server side. On the client, or with no server
					// attached, the sound is skipped and the rest of the roll continues.
					if (!_ent.level().isClientSide() && _ent.getServer() != null) {
						// Runs playsound as the entity, at its position and with permission level
						// 4, so @s resolves to the roller and ~ ~ ~ to where it stands. The last
						// argument is the pitch. It is 0 in this tier, 1 in the middle tier and 2
						// in the lowest.
						_ent.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
										_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
								"playsound minecraft:block.note_block.bell master @s ~ ~ ~ 1 0");
					}
				}
				// Each trait branch makes the same writes on the item in slot 0 of the open menu:
				// the trait id, the display text, and all three of damageBuff, rangeBuff and
				// spaBuff. Every branch writes all three buffs, zeros included, so no buff from
				// the item's previous trait survives a reroll. If the entity is not a Player with
				// a Map-supplying menu, each write goes to ItemStack.EMPTY instead.
				if (legendary == 1) {
					((entity instanceof Player _plrCldCheck8 && _plrCldCheck8.containerMenu instanceof Supplier _mfCldCheck8 && _mfCldCheck8.get() instanceof Map _ctCldCheck8) ? ((Slot) _ctCldCheck8.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("trait", "warrior");
					((entity instanceof Player _plrCldCheck12 && _plrCldCheck12.containerMenu instanceof Supplier _mfCldCheck12 && _mfCldCheck12.get() instanceof Map _ctCldCheck12) ? ((Slot) _ctCldCheck12.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("traitText", "§l§4Warrior");
					// Text stored in lastRolledTrait. It is a separate literal from the traitText
					// written on the item, so editing one leaves the other unchanged. The § pairs
					// are Minecraft formatting codes.
					String tsttsty = "§l§9Warrior";
					// Same capture-and-sync pattern as the rarity update: the field is set first,
					// then syncPlayerVariables pushes the new value.
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lastRolledTrait = tsttsty;
						capability.syncPlayerVariables(entity);
					});
					((entity instanceof Player _plrCldCheck16 && _plrCldCheck16.containerMenu instanceof Supplier _mfCldCheck16 && _mfCldCheck16.get() instanceof Map _ctCldCheck16) ? ((Slot) _ctCldCheck16.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("damageBuff", 0.55);
					((entity instanceof Player _plrCldCheck20 && _plrCldCheck20.containerMenu instanceof Supplier _mfCldCheck20 && _mfCldCheck20.get() instanceof Map _ctCldCheck20) ? ((Slot) _ctCldCheck20.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("rangeBuff", 0);
					((entity instanceof Player _plrCldCheck24 && _plrCldCheck24.containerMenu instanceof Supplier _mfCldCheck24 && _mfCldCheck24.get() instanceof Map _ctCldCheck24) ? ((Slot) _ctCldCheck24.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("spaBuff", 0);
				} else if (legendary == 2) {
					((entity instanceof Player _plrCldCheck28 && _plrCldCheck28.containerMenu instanceof Supplier _mfCldCheck28 && _mfCldCheck28.get() instanceof Map _ctCldCheck28) ? ((Slot) _ctCldCheck28.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("trait", "wizard");
					((entity instanceof Player _plrCldCheck32 && _plrCldCheck32.containerMenu instanceof Supplier _mfCldCheck32 && _mfCldCheck32.get() instanceof Map _ctCldCheck32) ? ((Slot) _ctCldCheck32.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("traitText", "§l§1Wizard");
					// Second top-tier trait. Its only nonzero buff is rangeBuff at 0.7, and the
					// damageBuff of 0.55 left by an earlier warrior roll is reset to 0 below.
					String tsttsty = "§l§1Wizard";
					// Overwrites lastRolledTrait. The rarity label set earlier in this branch
					// stays as it is.
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lastRolledTrait = tsttsty;
						capability.syncPlayerVariables(entity);
					});
					((entity instanceof Player _plrCldCheck36 && _plrCldCheck36.containerMenu instanceof Supplier _mfCldCheck36 && _mfCldCheck36.get() instanceof Map _ctCldCheck36) ? ((Slot) _ctCldCheck36.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("damageBuff", 0);
					((entity instanceof Player _plrCldCheck40 && _plrCldCheck40.containerMenu instanceof Supplier _mfCldCheck40 && _mfCldCheck40.get() instanceof Map _ctCldCheck40) ? ((Slot) _ctCldCheck40.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("rangeBuff", 0.7);
					((entity instanceof Player _plrCldCheck44 && _plrCldCheck44.containerMenu instanceof Supplier _mfCldCheck44 && _mfCldCheck44.get() instanceof Map _ctCldCheck44) ? ((Slot) _ctCldCheck44.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("spaBuff", 0);
				} else if (legendary == 3) {
					((entity instanceof Player _plrCldCheck48 && _plrCldCheck48.containerMenu instanceof Supplier _mfCldCheck48 && _mfCldCheck48.get() instanceof Map _ctCldCheck48) ? ((Slot) _ctCldCheck48.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("trait", "thunderman");
					((entity instanceof Player _plrCldCheck52 && _plrCldCheck52.containerMenu instanceof Supplier _mfCldCheck52 && _mfCldCheck52.get() instanceof Map _ctCldCheck52) ? ((Slot) _ctCldCheck52.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("traitText", "§l§2Thunderman");
					// Third top-tier trait, with spaBuff 0.5 as its only nonzero buff.
					String tsttsty = "§l§2Thunderman";
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lastRolledTrait = tsttsty;
						capability.syncPlayerVariables(entity);
					});
					((entity instanceof Player _plrCldCheck56 && _plrCldCheck56.containerMenu instanceof Supplier _mfCldCheck56 && _mfCldCheck56.get() instanceof Map _ctCldCheck56) ? ((Slot) _ctCldCheck56.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("damageBuff", 0);
					((entity instanceof Player _plrCldCheck60 && _plrCldCheck60.containerMenu instanceof Supplier _mfCldCheck60 && _mfCldCheck60.get() instanceof Map _ctCldCheck60) ? ((Slot) _ctCldCheck60.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("rangeBuff", 0);
					((entity instanceof Player _plrCldCheck64 && _plrCldCheck64.containerMenu instanceof Supplier _mfCldCheck64 && _mfCldCheck64.get() instanceof Map _ctCldCheck64) ? ((Slot) _ctCldCheck64.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("spaBuff", 0.5);
				}
			} else if (random > 0.05 * entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).additionalChance
					&& random <= 0.35 * entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).additionalChance) {
				// Reached when 0.05 × additionalChance < random <= 0.35 × additionalChance. With
				// additionalChance 1 that band is 0.30 wide, a 30% chance. With 2 it spans 0.10 to
				// 0.70, a 60% chance. The lower bound repeats the first test, so a draw can never
				// match both branches.
				epic = Mth.nextInt(RandomSource.create(), 1, 3);
				// Label for the middle tier, captured by the lambda below in the same way as the
				// top tier's label.
				String number = "Rare";
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lastRolledTraitRarity = number;
					capability.syncPlayerVariables(entity);
				});
				{
					Entity _ent = entity;
					// Same server-side guard as in the top tier. Without a server the sound is
					// skipped and the item is still rerolled.
					if (!_ent.level().isClientSide() && _ent.getServer() != null) {
						// Same playsound as the top tier, but at pitch 1.
						_ent.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
										_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
								"playsound minecraft:block.note_block.bell master @s ~ ~ ~ 1 1");
					}
				}
				// Each middle-tier trait pairs gains with one loss: every one sets a single buff
				// to -0.2. For example, swordsman writes 0.3 damage, -0.2 range and 0.1 spa.
				if (epic == 1) {
					((entity instanceof Player _plrCldCheck72 && _plrCldCheck72.containerMenu instanceof Supplier _mfCldCheck72 && _mfCldCheck72.get() instanceof Map _ctCldCheck72) ? ((Slot) _ctCldCheck72.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("trait", "swordsman");
					((entity instanceof Player _plrCldCheck76 && _plrCldCheck76.containerMenu instanceof Supplier _mfCldCheck76 && _mfCldCheck76.get() instanceof Map _ctCldCheck76) ? ((Slot) _ctCldCheck76.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("traitText", "§l§6Swordsman");
					// Display text stored for a swordsman result. The three writes below replace
					// every buff on the item.
					String tsttsty = "§l§6Swordsman";
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lastRolledTrait = tsttsty;
						capability.syncPlayerVariables(entity);
					});
					((entity instanceof Player _plrCldCheck80 && _plrCldCheck80.containerMenu instanceof Supplier _mfCldCheck80 && _mfCldCheck80.get() instanceof Map _ctCldCheck80) ? ((Slot) _ctCldCheck80.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("damageBuff", 0.3);
					((entity instanceof Player _plrCldCheck84 && _plrCldCheck84.containerMenu instanceof Supplier _mfCldCheck84 && _mfCldCheck84.get() instanceof Map _ctCldCheck84) ? ((Slot) _ctCldCheck84.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("rangeBuff", -0.2);
					((entity instanceof Player _plrCldCheck88 && _plrCldCheck88.containerMenu instanceof Supplier _mfCldCheck88 && _mfCldCheck88.get() instanceof Map _ctCldCheck88) ? ((Slot) _ctCldCheck88.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("spaBuff", 0.1);
				} else if (epic == 2) {
					((entity instanceof Player _plrCldCheck92 && _plrCldCheck92.containerMenu instanceof Supplier _mfCldCheck92 && _mfCldCheck92.get() instanceof Map _ctCldCheck92) ? ((Slot) _ctCldCheck92.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("trait", "archer");
					((entity instanceof Player _plrCldCheck96 && _plrCldCheck96.containerMenu instanceof Supplier _mfCldCheck96 && _mfCldCheck96.get() instanceof Map _ctCldCheck96) ? ((Slot) _ctCldCheck96.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("traitText", "§l§9Archer");
					// Archer gains 0.4 rangeBuff and 0.1 damageBuff, and pays with -0.2 spaBuff.
					String tsttsty = "§l§9Archer";
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lastRolledTrait = tsttsty;
						capability.syncPlayerVariables(entity);
					});
					((entity instanceof Player _plrCldCheck100 && _plrCldCheck100.containerMenu instanceof Supplier _mfCldCheck100 && _mfCldCheck100.get() instanceof Map _ctCldCheck100) ? ((Slot) _ctCldCheck100.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("damageBuff", 0.1);
					((entity instanceof Player _plrCldCheck104 && _plrCldCheck104.containerMenu instanceof Supplier _mfCldCheck104 && _mfCldCheck104.get() instanceof Map _ctCldCheck104) ? ((Slot) _ctCldCheck104.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("rangeBuff", 0.4);
					((entity instanceof Player _plrCldCheck108 && _plrCldCheck108.containerMenu instanceof Supplier _mfCldCheck108 && _mfCldCheck108.get() instanceof Map _ctCldCheck108) ? ((Slot) _ctCldCheck108.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("spaBuff", -0.2);
				} else if (epic == 3) {
					((entity instanceof Player _plrCldCheck112 && _plrCldCheck112.containerMenu instanceof Supplier _mfCldCheck112 && _mfCldCheck112.get() instanceof Map _ctCldCheck112) ? ((Slot) _ctCldCheck112.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("trait", "sprinter");
					((entity instanceof Player _plrCldCheck116 && _plrCldCheck116.containerMenu instanceof Supplier _mfCldCheck116 && _mfCldCheck116.get() instanceof Map _ctCldCheck116) ? ((Slot) _ctCldCheck116.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("traitText", "§l§aSprinter");
					// Sprinter gains 0.3 spaBuff and 0.1 rangeBuff, and pays with -0.2 damageBuff.
					String tsttsty = "§l§aSprinter";
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lastRolledTrait = tsttsty;
						capability.syncPlayerVariables(entity);
					});
					((entity instanceof Player _plrCldCheck120 && _plrCldCheck120.containerMenu instanceof Supplier _mfCldCheck120 && _mfCldCheck120.get() instanceof Map _ctCldCheck120) ? ((Slot) _ctCldCheck120.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("damageBuff", -0.2);
					((entity instanceof Player _plrCldCheck124 && _plrCldCheck124.containerMenu instanceof Supplier _mfCldCheck124 && _mfCldCheck124.get() instanceof Map _ctCldCheck124) ? ((Slot) _ctCldCheck124.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("rangeBuff", 0.1);
					((entity instanceof Player _plrCldCheck128 && _plrCldCheck128.containerMenu instanceof Supplier _mfCldCheck128 && _mfCldCheck128.get() instanceof Map _ctCldCheck128) ? ((Slot) _ctCldCheck128.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("spaBuff", 0.3);
				}
			} else {
				// Lowest tier, taken whenever random exceeds 0.35 × additionalChance. With
				// additionalChance 1 that is 65%, and with 2 it is only 30%. From a factor of
				// about 2.86 upward (0.35 × factor ≥ 1) this branch cannot be reached. At a factor
				// of 0, every draw above 0 lands here. Each of the nine picks has one chance in
				// nine.
				rar = Mth.nextInt(RandomSource.create(), 1, 9);
				// Label for the lowest tier, captured by the lambda below like the other tiers'
				// labels.
				String number = "Common";
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lastRolledTraitRarity = number;
					capability.syncPlayerVariables(entity);
				});
				{
					Entity _ent = entity;
					// Same server-only guard as in the other tiers.
					if (!_ent.level().isClientSide() && _ent.getServer() != null) {
						// Lowest tier's bell sound, at pitch 2, the highest of the three.
						_ent.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
										_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
								"playsound minecraft:block.note_block.bell master @s ~ ~ ~ 1 2");
					}
				}
				// The nine lowest-tier traits form three lines of three steps. Combat raises
				// damageBuff (0.05, 0.10, 0.15), agility raises spaBuff (0.05, 0.10, 0.15) and
				// perception raises rangeBuff (0.10, 0.15, 0.20). Each still writes its other two
				// buffs as 0.
				if (rar == 1) {
					((entity instanceof Player _plrCldCheck136 && _plrCldCheck136.containerMenu instanceof Supplier _mfCldCheck136 && _mfCldCheck136.get() instanceof Map _ctCldCheck136) ? ((Slot) _ctCldCheck136.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("trait", "combat1");
					((entity instanceof Player _plrCldCheck140 && _plrCldCheck140.containerMenu instanceof Supplier _mfCldCheck140 && _mfCldCheck140.get() instanceof Map _ctCldCheck140) ? ((Slot) _ctCldCheck140.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("traitText", "§l§cCombat I");
					// lastRolledTrait text for the first combat step. The item's traitText above
					// is a separate literal with its own code order.
					String tsttsty = "§c§lCombat I";
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lastRolledTrait = tsttsty;
						capability.syncPlayerVariables(entity);
					});
					((entity instanceof Player _plrCldCheck144 && _plrCldCheck144.containerMenu instanceof Supplier _mfCldCheck144 && _mfCldCheck144.get() instanceof Map _ctCldCheck144) ? ((Slot) _ctCldCheck144.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("damageBuff", 0.05);
					((entity instanceof Player _plrCldCheck148 && _plrCldCheck148.containerMenu instanceof Supplier _mfCldCheck148 && _mfCldCheck148.get() instanceof Map _ctCldCheck148) ? ((Slot) _ctCldCheck148.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("rangeBuff", 0);
					((entity instanceof Player _plrCldCheck152 && _plrCldCheck152.containerMenu instanceof Supplier _mfCldCheck152 && _mfCldCheck152.get() instanceof Map _ctCldCheck152) ? ((Slot) _ctCldCheck152.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("spaBuff", 0);
				} else if (rar == 2) {
					((entity instanceof Player _plrCldCheck156 && _plrCldCheck156.containerMenu instanceof Supplier _mfCldCheck156 && _mfCldCheck156.get() instanceof Map _ctCldCheck156) ? ((Slot) _ctCldCheck156.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("trait", "combat2");
					((entity instanceof Player _plrCldCheck160 && _plrCldCheck160.containerMenu instanceof Supplier _mfCldCheck160 && _mfCldCheck160.get() instanceof Map _ctCldCheck160) ? ((Slot) _ctCldCheck160.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("traitText", "§l§cCombat II");
					// Second combat step. damageBuff doubles to 0.1, and range and spa stay at 0.
					String tsttsty = "§c§lCombat II";
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lastRolledTrait = tsttsty;
						capability.syncPlayerVariables(entity);
					});
					((entity instanceof Player _plrCldCheck164 && _plrCldCheck164.containerMenu instanceof Supplier _mfCldCheck164 && _mfCldCheck164.get() instanceof Map _ctCldCheck164) ? ((Slot) _ctCldCheck164.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("damageBuff", 0.1);
					((entity instanceof Player _plrCldCheck168 && _plrCldCheck168.containerMenu instanceof Supplier _mfCldCheck168 && _mfCldCheck168.get() instanceof Map _ctCldCheck168) ? ((Slot) _ctCldCheck168.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("rangeBuff", 0);
					((entity instanceof Player _plrCldCheck172 && _plrCldCheck172.containerMenu instanceof Supplier _mfCldCheck172 && _mfCldCheck172.get() instanceof Map _ctCldCheck172) ? ((Slot) _ctCldCheck172.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("spaBuff", 0);
				} else if (rar == 3) {
					((entity instanceof Player _plrCldCheck176 && _plrCldCheck176.containerMenu instanceof Supplier _mfCldCheck176 && _mfCldCheck176.get() instanceof Map _ctCldCheck176) ? ((Slot) _ctCldCheck176.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("trait", "combat3");
					((entity instanceof Player _plrCldCheck180 && _plrCldCheck180.containerMenu instanceof Supplier _mfCldCheck180 && _mfCldCheck180.get() instanceof Map _ctCldCheck180) ? ((Slot) _ctCldCheck180.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("traitText", "§l§cCombat III");
					// Third combat step, the highest lowest-tier damageBuff at 0.15.
					String tsttsty = "§c§lCombat III";
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lastRolledTrait = tsttsty;
						capability.syncPlayerVariables(entity);
					});
					((entity instanceof Player _plrCldCheck184 && _plrCldCheck184.containerMenu instanceof Supplier _mfCldCheck184 && _mfCldCheck184.get() instanceof Map _ctCldCheck184) ? ((Slot) _ctCldCheck184.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("damageBuff", 0.15);
					((entity instanceof Player _plrCldCheck188 && _plrCldCheck188.containerMenu instanceof Supplier _mfCldCheck188 && _mfCldCheck188.get() instanceof Map _ctCldCheck188) ? ((Slot) _ctCldCheck188.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("rangeBuff", 0);
					((entity instanceof Player _plrCldCheck192 && _plrCldCheck192.containerMenu instanceof Supplier _mfCldCheck192 && _mfCldCheck192.get() instanceof Map _ctCldCheck192) ? ((Slot) _ctCldCheck192.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("spaBuff", 0);
				} else if (rar == 4) {
					((entity instanceof Player _plrCldCheck196 && _plrCldCheck196.containerMenu instanceof Supplier _mfCldCheck196 && _mfCldCheck196.get() instanceof Map _ctCldCheck196) ? ((Slot) _ctCldCheck196.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("trait", "agility1");
					((entity instanceof Player _plrCldCheck200 && _plrCldCheck200.containerMenu instanceof Supplier _mfCldCheck200 && _mfCldCheck200.get() instanceof Map _ctCldCheck200) ? ((Slot) _ctCldCheck200.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("traitText", "§l§bAgility I");
					// First agility step, the only one of the nine with spaBuff as low as 0.05.
					String tsttsty = "§b§lAgility I";
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lastRolledTrait = tsttsty;
						capability.syncPlayerVariables(entity);
					});
					((entity instanceof Player _plrCldCheck204 && _plrCldCheck204.containerMenu instanceof Supplier _mfCldCheck204 && _mfCldCheck204.get() instanceof Map _ctCldCheck204) ? ((Slot) _ctCldCheck204.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("damageBuff", 0);
					((entity instanceof Player _plrCldCheck208 && _plrCldCheck208.containerMenu instanceof Supplier _mfCldCheck208 && _mfCldCheck208.get() instanceof Map _ctCldCheck208) ? ((Slot) _ctCldCheck208.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("rangeBuff", 0);
					((entity instanceof Player _plrCldCheck212 && _plrCldCheck212.containerMenu instanceof Supplier _mfCldCheck212 && _mfCldCheck212.get() instanceof Map _ctCldCheck212) ? ((Slot) _ctCldCheck212.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("spaBuff", 0.05);
				} else if (rar == 5) {
					((entity instanceof Player _plrCldCheck216 && _plrCldCheck216.containerMenu instanceof Supplier _mfCldCheck216 && _mfCldCheck216.get() instanceof Map _ctCldCheck216) ? ((Slot) _ctCldCheck216.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("trait", "agility2");
					((entity instanceof Player _plrCldCheck220 && _plrCldCheck220.containerMenu instanceof Supplier _mfCldCheck220 && _mfCldCheck220.get() instanceof Map _ctCldCheck220) ? ((Slot) _ctCldCheck220.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("traitText", "§l§bAgility II");
					// Second agility step. spaBuff is 0.1, and damage and range are reset to 0.
					String tsttsty = "§b§lAgility II";
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lastRolledTrait = tsttsty;
						capability.syncPlayerVariables(entity);
					});
					((entity instanceof Player _plrCldCheck224 && _plrCldCheck224.containerMenu instanceof Supplier _mfCldCheck224 && _mfCldCheck224.get() instanceof Map _ctCldCheck224) ? ((Slot) _ctCldCheck224.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("damageBuff", 0);
					((entity instanceof Player _plrCldCheck228 && _plrCldCheck228.containerMenu instanceof Supplier _mfCldCheck228 && _mfCldCheck228.get() instanceof Map _ctCldCheck228) ? ((Slot) _ctCldCheck228.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("rangeBuff", 0);
					((entity instanceof Player _plrCldCheck232 && _plrCldCheck232.containerMenu instanceof Supplier _mfCldCheck232 && _mfCldCheck232.get() instanceof Map _ctCldCheck232) ? ((Slot) _ctCldCheck232.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("spaBuff", 0.1);
				} else if (rar == 6) {
					((entity instanceof Player _plrCldCheck236 && _plrCldCheck236.containerMenu instanceof Supplier _mfCldCheck236 && _mfCldCheck236.get() instanceof Map _ctCldCheck236) ? ((Slot) _ctCldCheck236.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("trait", "agility3");
					((entity instanceof Player _plrCldCheck240 && _plrCldCheck240.containerMenu instanceof Supplier _mfCldCheck240 && _mfCldCheck240.get() instanceof Map _ctCldCheck240) ? ((Slot) _ctCldCheck240.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("traitText", "§l§bAgility III");
					// Third agility step, with spaBuff 0.15.
					String tsttsty = "§b§lAgility III";
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lastRolledTrait = tsttsty;
						capability.syncPlayerVariables(entity);
					});
					((entity instanceof Player _plrCldCheck244 && _plrCldCheck244.containerMenu instanceof Supplier _mfCldCheck244 && _mfCldCheck244.get() instanceof Map _ctCldCheck244) ? ((Slot) _ctCldCheck244.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("damageBuff", 0);
					((entity instanceof Player _plrCldCheck248 && _plrCldCheck248.containerMenu instanceof Supplier _mfCldCheck248 && _mfCldCheck248.get() instanceof Map _ctCldCheck248) ? ((Slot) _ctCldCheck248.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("rangeBuff", 0);
					((entity instanceof Player _plrCldCheck252 && _plrCldCheck252.containerMenu instanceof Supplier _mfCldCheck252 && _mfCldCheck252.get() instanceof Map _ctCldCheck252) ? ((Slot) _ctCldCheck252.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("spaBuff", 0.15);
				} else if (rar == 7) {
					((entity instanceof Player _plrCldCheck256 && _plrCldCheck256.containerMenu instanceof Supplier _mfCldCheck256 && _mfCldCheck256.get() instanceof Map _ctCldCheck256) ? ((Slot) _ctCldCheck256.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("trait", "perception1");
					((entity instanceof Player _plrCldCheck260 && _plrCldCheck260.containerMenu instanceof Supplier _mfCldCheck260 && _mfCldCheck260.get() instanceof Map _ctCldCheck260) ? ((Slot) _ctCldCheck260.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("traitText", "§l§ePerception I");
					// First perception step. rangeBuff is 0.1, twice the first step of the other
					// two lines.
					String tsttsty = "§e§lPerception I";
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lastRolledTrait = tsttsty;
						capability.syncPlayerVariables(entity);
					});
					((entity instanceof Player _plrCldCheck264 && _plrCldCheck264.containerMenu instanceof Supplier _mfCldCheck264 && _mfCldCheck264.get() instanceof Map _ctCldCheck264) ? ((Slot) _ctCldCheck264.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("damageBuff", 0);
					((entity instanceof Player _plrCldCheck268 && _plrCldCheck268.containerMenu instanceof Supplier _mfCldCheck268 && _mfCldCheck268.get() instanceof Map _ctCldCheck268) ? ((Slot) _ctCldCheck268.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("rangeBuff", 0.1);
					((entity instanceof Player _plrCldCheck272 && _plrCldCheck272.containerMenu instanceof Supplier _mfCldCheck272 && _mfCldCheck272.get() instanceof Map _ctCldCheck272) ? ((Slot) _ctCldCheck272.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("spaBuff", 0);
				} else if (rar == 8) {
					((entity instanceof Player _plrCldCheck276 && _plrCldCheck276.containerMenu instanceof Supplier _mfCldCheck276 && _mfCldCheck276.get() instanceof Map _ctCldCheck276) ? ((Slot) _ctCldCheck276.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("trait", "perception2");
					((entity instanceof Player _plrCldCheck280 && _plrCldCheck280.containerMenu instanceof Supplier _mfCldCheck280 && _mfCldCheck280.get() instanceof Map _ctCldCheck280) ? ((Slot) _ctCldCheck280.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("traitText", "§l§ePerception II");
					// Second perception step, with rangeBuff 0.15.
					String tsttsty = "§e§lPerception II";
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lastRolledTrait = tsttsty;
						capability.syncPlayerVariables(entity);
					});
					((entity instanceof Player _plrCldCheck284 && _plrCldCheck284.containerMenu instanceof Supplier _mfCldCheck284 && _mfCldCheck284.get() instanceof Map _ctCldCheck284) ? ((Slot) _ctCldCheck284.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("damageBuff", 0);
					((entity instanceof Player _plrCldCheck288 && _plrCldCheck288.containerMenu instanceof Supplier _mfCldCheck288 && _mfCldCheck288.get() instanceof Map _ctCldCheck288) ? ((Slot) _ctCldCheck288.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("rangeBuff", 0.15);
					((entity instanceof Player _plrCldCheck292 && _plrCldCheck292.containerMenu instanceof Supplier _mfCldCheck292 && _mfCldCheck292.get() instanceof Map _ctCldCheck292) ? ((Slot) _ctCldCheck292.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("spaBuff", 0);
				} else if (rar == 9) {
					((entity instanceof Player _plrCldCheck296 && _plrCldCheck296.containerMenu instanceof Supplier _mfCldCheck296 && _mfCldCheck296.get() instanceof Map _ctCldCheck296) ? ((Slot) _ctCldCheck296.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("traitText", "§l§ePerception III");
					((entity instanceof Player _plrCldCheck300 && _plrCldCheck300.containerMenu instanceof Supplier _mfCldCheck300 && _mfCldCheck300.get() instanceof Map _ctCldCheck300) ? ((Slot) _ctCldCheck300.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putString("trait", "perception3");
					// In this branch traitText is written before trait. The two keys are
					// independent, so the order does not change the resulting tag. rangeBuff 0.2
					// is the largest buff in the lowest tier.
					String tsttsty = "§e§lPerception III";
					// Last write of lastRolledTrait on this path. Together with the rarity label
					// set at the start of the tier, it reflects the full result of the roll.
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lastRolledTrait = tsttsty;
						capability.syncPlayerVariables(entity);
					});
					((entity instanceof Player _plrCldCheck304 && _plrCldCheck304.containerMenu instanceof Supplier _mfCldCheck304 && _mfCldCheck304.get() instanceof Map _ctCldCheck304) ? ((Slot) _ctCldCheck304.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("damageBuff", 0);
					((entity instanceof Player _plrCldCheck308 && _plrCldCheck308.containerMenu instanceof Supplier _mfCldCheck308 && _mfCldCheck308.get() instanceof Map _ctCldCheck308) ? ((Slot) _ctCldCheck308.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("rangeBuff", 0.2);
					((entity instanceof Player _plrCldCheck312 && _plrCldCheck312.containerMenu instanceof Supplier _mfCldCheck312 && _mfCldCheck312.get() instanceof Map _ctCldCheck312) ? ((Slot) _ctCldCheck312.get(0)).getItem() : ItemStack.EMPTY)
							.getOrCreateTag().putDouble("spaBuff", 0);
				}
			}
		}
	}
}
