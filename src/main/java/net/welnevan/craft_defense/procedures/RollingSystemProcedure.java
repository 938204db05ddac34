/*
 * Runs one unit roll for a player at a rolling block. It counts the tower gems the entity carries,
 * spends them, and hands out a unit item whose rarity depends on what sits in slot 0 of the block
 * entity at x, y, z. All shared state lives in the player-variables capability: quest progress
 * counters, legendary_pity, and the lastRolledRarity, lastRolledUnit and lastUnitType strings that
 * each roll overwrites and syncs. A duplication token in block slot 1 switches to a copying path
 * instead. That path charges a rarity-dependent gem cost, gives one copy of the slot 0 unit and
 * writes a fresh itemUUID tag. Otherwise one Math.random() value is compared with thresholds
 * scaled by additionalChance to pick rare, epic or legendary, and a second integer draw picks the
 * unit inside that tier.
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import net.welnevan.craft_defense.init.CraftDefenseModItems;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point and no instance state, so every call starts from
 * zeroed locals and reads all persistent values from the entity's capability.
 */
public class RollingSystemProcedure {
	/**
	 * x, y, z locate the block whose item handler supplies the upgrade or unit in slot 0 and the
	 * token in slot 1; the same coordinates place every sound. Any Entity is accepted, but gem
	 * payment and item delivery only happen when it is a Player, while capability writes happen
	 * whenever the capability is present.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no inventory or capability to read, so the call does nothing.
		if (entity == null)
			return;
		// Sum of tower gem counts across the entity's item handler; it stays 0 unless the counting
		// block below runs, and at 0 every roll is blocked through canRoll.
		double gems = 0;
		// Defaults to 0 and is only overwritten by the draw below, so it keeps 0 whenever that
		// draw is skipped.
		double unitChance = 0;
		// Integer draws that select one unit inside a tier; only the variable for the tier
		// actually chosen receives a value, the others stay 0.
		double rareChance = 0;
		double epicChance = 0;
		double legendaryChance = 0;
		// Becomes true only when at least two gems were counted; two is the cheapest cost any path
		// charges.
		boolean canRoll = false;
		// Gems are counted only when world.m_5776_() is false. When it is true, gems remains 0,
		// canRoll is false and the method ends without touching anything, and unitChance is never
		// drawn on that side.
		if (!world.m_5776_()) {
			// Math.random() gives a double in [0, 1); every rarity comparison below tests this one
			// value instead of drawing a new one per tier.
			unitChance = Math.random();
			// count the tower gems the entity carries
			{
				// The capability arrives through a callback, so the AtomicReference carries the
				// handler out of the lambda. It stays null when the entity exposes no item handler
				// for a null side, and then no gems are counted.
				AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
				if (_iitemhandlerref.get() != null) {
					// Walks every slot of the handler, so gems spread over several slots add up.
					// Example: 1 gem in one slot and 3 in another give gems = 4, enough for the
					// epic duplication tier.
					for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
						// Works on the stack returned by m_41777_ rather than the handler's own
						// stack, and only reads from it.
						ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
						// Items are compared by identity with the registered TOWER_GEM item;
						// stacks of any other item are ignored.
						if (CraftDefenseModItems.TOWER_GEM.get() == itemstackiterator.m_41720_()) {
							gems += itemstackiterator.m_41613_();
						}
					}
				}
			}
		}
		// Example: gems = 1 sets canRoll false and nothing happens; gems = 2 allows the normal
		// roll and the common duplication tier, while higher duplication tiers test their own
		// minimum again further down.
		if (gems >= 2) {
			canRoll = true;
		} else {
			canRoll = false;
		}
		// Everything below, quest progress included, runs only for a roll that passed the gem
		// check, whichever path it then takes.
		if (canRoll) {
			// Quest slots 1, 3, 6 and 24 are checked independently; each whose questType equals 3
			// gets its quest2Number counter raised by one, so several slots can advance on the
			// same roll.
			if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).questType1 == 3) {
				{
					// The current value is read through orElse with a fresh PlayerVariables, so a
					// missing capability reads the default; the write inside ifPresent then does
					// nothing in that case.
					double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).quest2Number1 + 1;
					// syncPlayerVariables runs after every single field write, here and throughout
					// the method, so one roll sends several updates rather than one combined
					// update.
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest2Number1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Same read-then-write pattern as quest slot 1, applied to quest slot 3.
			if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).questType3 == 3) {
				{
					double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).quest2Number3 + 1;
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest2Number3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Same pattern again, for quest slot 6.
			if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).questType6 == 3) {
				{
					double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).quest2Number6 + 1;
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest2Number6 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Same pattern for quest slot 24. These four checks run before the token test, so
			// duplication rolls raise the counters just as normal rolls do.
			if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).questType24 == 3) {
				{
					double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).quest2Number24 + 1;
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest2Number24 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// a duplication token in slot 1 copies the unit in slot 0
			if ((new Object() {
				// Anonymous helper repeated throughout the method. It returns the m_41777_ result
				// of the given slot of the item handler of the block entity at pos, or
				// ItemStack.f_41583_ when there is no block entity there or it exposes no item
				// handler. Each call reads the block anew, so a slot written earlier in the same
				// roll is seen by later calls.
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity _ent = world.m_7702_(pos);
					if (_ent != null) {
						// A lambda cannot assign a local variable, hence the AtomicReference that
						// holds the result until the return.
						_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
					}
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(x, y, z), 1).m_41720_() == CraftDefenseModItems.DUPLICATION_TOKEN.get())) {
				{
					// Duplication applies only to items in the craft_defense:units tag that are
					// not also in craft_defense:units/mythic. With a mythic unit, or anything
					// outside the units tag, nothing happens beyond the quest updates above: the
					// normal roll belongs to the else of the token test, so it does not run
					// either.
					if ((new Object() {
						public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							BlockEntity _ent = world.m_7702_(pos);
							if (_ent != null) {
								_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
							}
							return _retval.get();
						}
					}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0)).m_204117_(ItemTags.create(new ResourceLocation("craft_defense:units"))) && !(new Object() {
						// Second read of slot 0, used for the mythic tag check; every tag test
						// below reads the slot again rather than reusing a stored stack.
						public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							BlockEntity _ent = world.m_7702_(pos);
							if (_ent != null) {
								_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
							}
							return _retval.get();
						}
					}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0)).m_204117_(ItemTags.create(new ResourceLocation("craft_defense:units/mythic")))) {
						// The four tiers are separate if statements, not an else-if chain, and
						// each pairs its tag with its own gem minimum: rare needs 3, epic 4,
						// legendary 5, and common only the 2 already required by canRoll. Example:
						// a rare unit with gems = 2 fails this test, so no gems are taken and no
						// copy is made.
						if ((new Object() {
							public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null) {
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
								}
								return _retval.get();
							}
						}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0)).m_204117_(ItemTags.create(new ResourceLocation("craft_defense:units/rare"))) && gems >= 3) {
							// Payment comes first, and its amount equals the tier minimum just
							// tested, 3 for rare.
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.TOWER_GEM.get());
								Inventory inv = _player.m_150109_();
								// m_36022_ receives a predicate matching the tower gem item, the
								// count 3 and _player.f_36095_.m_39730_() as its last argument;
								// the _setstack here serves only for the item comparison.
								inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) 3, _player.f_36095_.m_39730_());
							}
							// Plays item.totem.use at the block: m_5594_ with a null player when
							// m_5776_ is false, m_7785_ otherwise. The same two-branch sound
							// pattern recurs for every sound in the method, differing only in the
							// sound name and the final numeric arguments.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							if (entity instanceof Player _player) {
								// The delivered stack starts from the stack read from block slot
								// 0, not from a new ItemStack of the unit item; m_41764_ is then
								// applied with 1 before giveItemToPlayer hands it over.
								ItemStack _setstack = (new Object() {
									public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
										BlockEntity _ent = world.m_7702_(pos);
										if (_ent != null) {
											_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
										}
										return _retval.get();
									}
								}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0)).m_41777_();
								_setstack.m_41764_(1);
								// ItemHandlerHelper.giveItemToPlayer inserts into the player's
								// inventory and drops whatever does not fit near the player, so a
								// full inventory does not lose the copy.
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							{
								// Spends the duplication token: slot 1 is read, m_41774_ is
								// applied with _amt = 1 to that stack, and the result is written
								// back. The write happens only when the handler is an
								// IItemHandlerModifiable; any other handler type leaves slot 1 as
								// it was.
								BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
								if (_ent != null) {
									// Final copies so that the lambda can capture the slot index
									// and the amount.
									final int _sltid = (int) 1;
									final int _amt = (int) 1;
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable _modHandlerEnv) {
											ItemStack _stk = capability.getStackInSlot(_sltid).m_41777_();
											_stk.m_41774_(_amt);
											_modHandlerEnv.setStackInSlot(_sltid, _stk);
										}
									});
								}
							}
							{
								// Finds the stack to tag. If the player's f_36096_ is a Supplier
								// whose value is a Map, the Slot stored under key 0 supplies its
								// stack through m_7993_; for a non-player or any other f_36096_,
								// ItemStack.f_41583_ receives the tag call instead.
								ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotItemSup && _slotItemSup.get() instanceof Map ? ((Slot) ((Map<?, ?>) _slotItemSup.get()).get((int) (0))).m_7993_() : ItemStack.f_41583_);
								// Writes the itemUUID string tag through m_41784_: an int drawn by
								// Mth.m_216271_ with bounds 1 and 99999999, formatted by
								// DecimalFormat("##"), which prints plain digits without grouping,
								// so 4821907 becomes "4821907".
								_setstack.m_41784_().m_128359_("itemUUID", new DecimalFormat("##").format(Mth.m_216271_(RandomSource.m_216327_(), 1, 99999999)));
							}
						}
						// Epic tier of duplication. It runs the same steps as the rare tier, with
						// a minimum and cost of 4 gems. Example: gems = 4 passes and takes 4 gems;
						// gems = 3 fails, and since the tiers are independent ifs the legendary
						// and common tests below still run.
						if ((new Object() {
							public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null) {
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
								}
								return _retval.get();
							}
						}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0)).m_204117_(ItemTags.create(new ResourceLocation("craft_defense:units/epic"))) && gems >= 4) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.TOWER_GEM.get());
								Inventory inv = _player.m_150109_();
								// Count 4 passed to m_36022_, matching the gems >= 4 test above.
								inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) 4, _player.f_36095_.m_39730_());
							}
							// Same totem sound as every other duplication tier, so the sound does
							// not differ by tier.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							// Same delivery as the rare tier: a stack read from block slot 0,
							// given with count 1.
							if (entity instanceof Player _player) {
								ItemStack _setstack = (new Object() {
									public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
										BlockEntity _ent = world.m_7702_(pos);
										if (_ent != null) {
											_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
										}
										return _retval.get();
									}
								}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0)).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							{
								// The slot 1 token is processed once per tier that succeeds, using
								// the same modifiable-handler check.
								BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
								if (_ent != null) {
									final int _sltid = (int) 1;
									final int _amt = (int) 1;
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable _modHandlerEnv) {
											ItemStack _stk = capability.getStackInSlot(_sltid).m_41777_();
											_stk.m_41774_(_amt);
											_modHandlerEnv.setStackInSlot(_sltid, _stk);
										}
									});
								}
							}
							{
								// Same itemUUID tagging as the rare tier, with a fresh random
								// value.
								ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotItemSup && _slotItemSup.get() instanceof Map ? ((Slot) ((Map<?, ?>) _slotItemSup.get()).get((int) (0))).m_7993_() : ItemStack.f_41583_);
								_setstack.m_41784_().m_128359_("itemUUID", new DecimalFormat("##").format(Mth.m_216271_(RandomSource.m_216327_(), 1, 99999999)));
							}
						}
						// Legendary tier: craft_defense:units/legendary with at least 5 gems,
						// costing 5. The local gems variable is not lowered by any payment, so
						// every later tier test still compares against the count taken at the
						// start.
						if ((new Object() {
							public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null) {
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
								}
								return _retval.get();
							}
						}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0)).m_204117_(ItemTags.create(new ResourceLocation("craft_defense:units/legendary"))) && gems >= 5) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.TOWER_GEM.get());
								Inventory inv = _player.m_150109_();
								// Count 5 handed to m_36022_, matching the gems >= 5 test.
								inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) 5, _player.f_36095_.m_39730_());
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							// One legendary unit copy, read from block slot 0 and delivered with
							// count 1.
							if (entity instanceof Player _player) {
								ItemStack _setstack = (new Object() {
									public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
										BlockEntity _ent = world.m_7702_(pos);
										if (_ent != null) {
											_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
										}
										return _retval.get();
									}
								}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0)).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							{
								// Slot 1 processed with amount 1, as in the other tiers.
								BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
								if (_ent != null) {
									final int _sltid = (int) 1;
									final int _amt = (int) 1;
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable _modHandlerEnv) {
											ItemStack _stk = capability.getStackInSlot(_sltid).m_41777_();
											_stk.m_41774_(_amt);
											_modHandlerEnv.setStackInSlot(_sltid, _stk);
										}
									});
								}
							}
							{
								// Menu slot 0 located as before, to receive a new itemUUID.
								ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotItemSup && _slotItemSup.get() instanceof Map ? ((Slot) ((Map<?, ?>) _slotItemSup.get()).get((int) (0))).m_7993_() : ItemStack.f_41583_);
								_setstack.m_41784_().m_128359_("itemUUID", new DecimalFormat("##").format(Mth.m_216271_(RandomSource.m_216327_(), 1, 99999999)));
							}
						}
						// The common tier has no extra gem test: canRoll already guarantees 2,
						// which is exactly what is charged. Example: a common unit with gems = 2
						// costs both gems and yields one copy.
						if ((new Object() {
							public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null) {
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
								}
								return _retval.get();
							}
						}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0)).m_204117_(ItemTags.create(new ResourceLocation("craft_defense:units/common")))) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.TOWER_GEM.get());
								Inventory inv = _player.m_150109_();
								// Count 2 passed here, the same amount the normal roll charges.
								inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) 2, _player.f_36095_.m_39730_());
							}
							// Totem sound again, as for every duplication tier.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							// Copy of slot 0 delivered with count 1 through giveItemToPlayer.
							if (entity instanceof Player _player) {
								ItemStack _setstack = (new Object() {
									public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
										BlockEntity _ent = world.m_7702_(pos);
										if (_ent != null) {
											_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
										}
										return _retval.get();
									}
								}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0)).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							{
								// Slot 1 written back after m_41774_ with 1.
								BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
								if (_ent != null) {
									final int _sltid = (int) 1;
									final int _amt = (int) 1;
									_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable _modHandlerEnv) {
											ItemStack _stk = capability.getStackInSlot(_sltid).m_41777_();
											_stk.m_41774_(_amt);
											_modHandlerEnv.setStackInSlot(_sltid, _stk);
										}
									});
								}
							}
							{
								// Menu slot 0 stack found the same way as in the other tiers.
								ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _slotItemSup && _slotItemSup.get() instanceof Map ? ((Slot) ((Map<?, ?>) _slotItemSup.get()).get((int) (0))).m_7993_() : ItemStack.f_41583_);
								// New itemUUID value drawn and formatted with DecimalFormat("##").
								_setstack.m_41784_().m_128359_("itemUUID", new DecimalFormat("##").format(Mth.m_216271_(RandomSource.m_216327_(), 1, 99999999)));
							}
						}
					}
				}
			} else {
				{
					// Normal roll without a token. The 2 gems are charged before slot 0 is
					// inspected, so the charge applies whatever the slot holds, including an empty
					// slot that leads only to the rare-only path.
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(CraftDefenseModItems.TOWER_GEM.get());
						Inventory inv = _player.m_150109_();
						// m_36022_ called with the gem predicate and a count of 2.
						inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) 2, _player.f_36095_.m_39730_());
					}
				}
				{
					// Slot 0 selects the odds. EPIC_UPGRADE gives an epic-or-rare roll. Any item
					// other than LEGENDARY_UPGRADE or MYTHIC_UPGRADE, including an empty slot,
					// gives a rare roll. LEGENDARY_UPGRADE or MYTHIC_UPGRADE gives the full
					// legendary, epic and rare table with pity.
					if ((new Object() {
						public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							BlockEntity _ent = world.m_7702_(pos);
							if (_ent != null) {
								_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
							}
							return _retval.get();
						}
					}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0)).m_41720_() == CraftDefenseModItems.EPIC_UPGRADE.get()) {
						// Epic chance is 0.2 times additionalChance, tested with a strict
						// less-than. Example: additionalChance = 1 gives epic when unitChance <
						// 0.2, about one roll in five; at 2 the limit widens to 0.4, and at 5 or
						// more every roll is epic. This branch neither reads nor changes
						// legendary_pity.
						if (unitChance < 0.2 * (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).additionalChance) {
							// Integer draw with bounds 1 and 10; the chain below has one case for
							// each of 1 through 10, and every case writes the unit name and its
							// type and gives one unit item.
							epicChance = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
							{
								// The rarity string is recorded before the unit is chosen; it and
								// the two strings written in each case together describe this
								// roll.
								String _setval = ("Epic");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledRarity = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Experience-orb pickup sound with 0 as the last numeric argument on
							// both branches; the rare sound uses 1 there, so the two rarities
							// sound different.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 1, 0);
								} else {
									_level.m_7785_(x, y, z, net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 1, 0, false);
								}
							}
							// Cases 1 to 7 write lastRolledUnit, then lastUnitType, then give the
							// item; cases 8 to 10 give the item first. The end state is the same
							// either way.
							if (epicChance == 1) {
								{
									String _setval = ("Villager");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastRolledUnit = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									String _setval = ("Ground");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastUnitType = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// The unit item is given as a new stack of one only when the
								// entity is a Player, whereas the strings above are written for
								// any entity that has the capability.
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CraftDefenseModItems.VILLAGER_UNIT_ITEM.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							} else if (epicChance == 2) {
								{
									String _setval = ("Cave Spider");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastRolledUnit = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									String _setval = ("Ground");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastUnitType = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CraftDefenseModItems.CAVE_SPIDER_UNIT_ITEM.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							} else if (epicChance == 3) {
								{
									String _setval = ("Stray");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastRolledUnit = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// Stray is one of two epic units typed Aerial, the other being
									// Pillager in case 10; every other epic unit is Ground.
									String _setval = ("Aerial");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastUnitType = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CraftDefenseModItems.STRAY_UNIT_ITEM.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							} else if (epicChance == 4) {
								{
									String _setval = ("Zombified Piglin");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastRolledUnit = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									String _setval = ("Ground");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastUnitType = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CraftDefenseModItems.ZOMBIFIED_PIGLIN_ITEM.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							} else if (epicChance == 5) {
								{
									String _setval = ("Piglin");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastRolledUnit = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									String _setval = ("Ground");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastUnitType = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CraftDefenseModItems.PIGLIN_UNIT_ITEM.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							} else if (epicChance == 6) {
								{
									String _setval = ("Pufferfish");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastRolledUnit = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									String _setval = ("Ground");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastUnitType = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CraftDefenseModItems.PUFFERFISH_UNIT_ITEM.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							} else if (epicChance == 7) {
								{
									String _setval = ("Husk");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastRolledUnit = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									String _setval = ("Ground");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastUnitType = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CraftDefenseModItems.HUSK_UNIT_ITEM.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							} else if (epicChance == 8) {
								{
									// Magma Cube case, where the item is given before the strings
									// are set.
									if (entity instanceof Player _player) {
										ItemStack _setstack = new ItemStack(CraftDefenseModItems.MAGMA_CUBE_UNIT_ITEM.get()).m_41777_();
										_setstack.m_41764_(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
								}
								{
									String _setval = ("Magma Cube");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastRolledUnit = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									String _setval = ("Ground");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastUnitType = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else if (epicChance == 9) {
								{
									if (entity instanceof Player _player) {
										ItemStack _setstack = new ItemStack(CraftDefenseModItems.ENDERMAN_UNIT_ITEM.get()).m_41777_();
										_setstack.m_41764_(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
								}
								{
									String _setval = ("Enderman");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastRolledUnit = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									String _setval = ("Ground");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastUnitType = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else if (epicChance == 10) {
								{
									// Pillager, the last epic case, is recorded as Aerial.
									if (entity instanceof Player _player) {
										ItemStack _setstack = new ItemStack(CraftDefenseModItems.PILLAGER_UNIT_ITEM.get()).m_41777_();
										_setstack.m_41764_(1);
										ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
									}
								}
								{
									String _setval = ("Pillager");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastRolledUnit = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									String _setval = ("Aerial");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastUnitType = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						} else {
							// A failed epic test falls back to a rare unit, which with
							// additionalChance = 1 covers the remaining four rolls in five. The
							// draw bounds 1 and 7 match the seven rare cases.
							rareChance = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
							{
								String _setval = ("Rare");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledRarity = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Rare sound, with 1 as the last numeric argument.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(x, y, z, net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							// Rare table for draws 1 to 7: Zombie, Skeleton, Creeper, Spider,
							// Witch, Slime, Wolf. Skeleton is Aerial, Creeper is Hybrid and the
							// rest are Ground.
							if (rareChance == 1) {
								{
									String _setval = ("Zombie");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastRolledUnit = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									String _setval = ("Ground");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastUnitType = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CraftDefenseModItems.ZOMBIE_UNIT_ITEM.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							} else if (rareChance == 2) {
								{
									String _setval = ("Skeleton");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastRolledUnit = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									String _setval = ("Aerial");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastUnitType = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CraftDefenseModItems.SKELETON_UNIT_ITEM.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							} else if (rareChance == 3) {
								{
									String _setval = ("Creeper");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastRolledUnit = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// Creeper is the only rare unit typed Hybrid. The rare table
									// also appears in the rare-only path and at the end of the
									// full table, and a change to a name, type or item here is not
									// carried over to those copies.
									String _setval = ("Hybrid");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastUnitType = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CraftDefenseModItems.CREEPER_UNIT_ITEM.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							} else if (rareChance == 4) {
								{
									String _setval = ("Spider");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastRolledUnit = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									String _setval = ("Ground");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastUnitType = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CraftDefenseModItems.SPIDER_UNIT_ITEM.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							} else if (rareChance == 5) {
								{
									String _setval = ("Witch");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastRolledUnit = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									String _setval = ("Ground");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastUnitType = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CraftDefenseModItems.WITCH_UNIT_ITEM.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							} else if (rareChance == 6) {
								{
									String _setval = ("Slime");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastRolledUnit = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									String _setval = ("Ground");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastUnitType = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CraftDefenseModItems.SLIME_UNIT_ITEM.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							} else if (rareChance == 7) {
								{
									String _setval = ("Wolf");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastRolledUnit = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									String _setval = ("Ground");
									entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastUnitType = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CraftDefenseModItems.WOLF_UNIT_ITEM.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
						}
					} else if ((new Object() {
						// First half of the test, reached only after the EPIC_UPGRADE test failed:
						// slot 0 is not LEGENDARY_UPGRADE.
						public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							BlockEntity _ent = world.m_7702_(pos);
							if (_ent != null) {
								_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
							}
							return _retval.get();
						}
					}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0)).m_41720_() != CraftDefenseModItems.LEGENDARY_UPGRADE.get() && (new Object() {
						// Second half: slot 0 is also not MYTHIC_UPGRADE. An empty slot or an
						// unrelated item passes both halves.
						public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							BlockEntity _ent = world.m_7702_(pos);
							if (_ent != null) {
								_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
							}
							return _retval.get();
						}
					}.getItemStack(world, BlockPos.m_274561_(x, y, z), 0)).m_41720_() != CraftDefenseModItems.MYTHIC_UPGRADE.get()) {
						// without a legendary or mythic upgrade only rare units can be rolled
						rareChance = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
						{
							// Rare result without pity: this path leaves legendary_pity unchanged,
							// so rolls without a legendary or mythic upgrade do not build toward
							// the forced legendary.
							String _setval = ("Rare");
							entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.lastRolledRarity = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Same rare sound as in the epic-upgrade fallback.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// Second copy of the rare table, with unit names and types identical to
						// the first; the three copies have to be kept in step by hand.
						if (rareChance == 1) {
							{
								String _setval = ("Zombie");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Ground");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.ZOMBIE_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (rareChance == 2) {
							{
								String _setval = ("Skeleton");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Aerial");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.SKELETON_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (rareChance == 3) {
							{
								String _setval = ("Creeper");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Hybrid");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.CREEPER_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (rareChance == 4) {
							{
								String _setval = ("Spider");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Ground");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.SPIDER_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (rareChance == 5) {
							{
								String _setval = ("Witch");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Ground");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.WITCH_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (rareChance == 6) {
							{
								String _setval = ("Slime");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Ground");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.SLIME_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (rareChance == 7) {
							{
								String _setval = ("Wolf");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Ground");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.WOLF_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					} else if (unitChance <= 0.05 * (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).additionalChance || (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).legendary_pity == 25) {
						// legendary on a lucky roll or when the pity counter reaches 25; the counter resets
						{
							// The pity reset is written before the legendary unit is drawn.
							// Example: additionalChance = 1 and unitChance = 0.03 pass, since 0.03
							// <= 0.05, and a player whose pity is exactly 25 gets a legendary
							// whatever unitChance is. Pity is compared with ==, so the value 25
							// forces the legendary and other values do not.
							double _setval = 0;
							entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.legendary_pity = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Integer draw with bounds 1 and 6, one case per legendary unit: Iron
						// Golem, Snow Golem, Polar Bear, Charged Creeper, Ravager, Bogged.
						legendaryChance = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
						{
							String _setval = ("Legendary");
							entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.lastRolledRarity = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Legendary results play ui.toast.challenge_complete instead of the
						// experience-orb sound.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.toast.challenge_complete")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// Types in this table: Snow Golem and Bogged are Aerial, Charged Creeper
						// is Hybrid, and the other three are Ground.
						if (legendaryChance == 1) {
							{
								String _setval = ("Iron Golem");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Ground");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.IRON_GOLEM_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (legendaryChance == 2) {
							{
								String _setval = ("Snow Golem");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Aerial");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.SNOW_GOLEM_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (legendaryChance == 3) {
							{
								String _setval = ("Polar Bear");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Ground");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.POLAR_BEAR_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (legendaryChance == 4) {
							{
								String _setval = ("Charged Creeper");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Hybrid");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.CHARGED_CREEPER_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (legendaryChance == 5) {
							{
								String _setval = ("Ravager");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Ground");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.RAVAGER_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (legendaryChance == 6) {
							{
								String _setval = ("Bogged");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Aerial");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.BOGGED_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					} else if (unitChance > 0.05 * (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).additionalChance && unitChance <= 0.25 * (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).additionalChance) {
						{
							// The epic band is (0.05, 0.25] times additionalChance. Example:
							// additionalChance = 1 and unitChance = 0.12 land here; with
							// additionalChance = 2 the band becomes (0.1, 0.5]; with
							// additionalChance = 0 both limits are 0, so apart from pity the
							// result is rare. An epic result raises legendary_pity by one.
							double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).legendary_pity + 1;
							entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.legendary_pity = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Second copy of the epic table, with the same ten units and types as in
						// the epic-upgrade branch.
						epicChance = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
						{
							String _setval = ("Epic");
							entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.lastRolledRarity = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Epic sound with 0 as its last numeric argument, the same as in the
						// epic-upgrade branch.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 1, 0);
							} else {
								_level.m_7785_(x, y, z, net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 1, 0, false);
							}
						}
						// A change to an epic unit here is not carried over to the epic-upgrade
						// branch's chain; both have to be edited to stay alike.
						if (epicChance == 1) {
							{
								String _setval = ("Villager");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Ground");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.VILLAGER_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (epicChance == 2) {
							{
								String _setval = ("Cave Spider");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Ground");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.CAVE_SPIDER_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (epicChance == 3) {
							{
								String _setval = ("Stray");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Aerial");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.STRAY_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (epicChance == 4) {
							{
								String _setval = ("Zombified Piglin");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Ground");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.ZOMBIFIED_PIGLIN_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (epicChance == 5) {
							{
								String _setval = ("Piglin");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Ground");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.PIGLIN_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (epicChance == 6) {
							{
								String _setval = ("Pufferfish");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Ground");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.PUFFERFISH_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (epicChance == 7) {
							{
								String _setval = ("Husk");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Ground");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.HUSK_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (epicChance == 8) {
							{
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CraftDefenseModItems.MAGMA_CUBE_UNIT_ITEM.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
							{
								String _setval = ("Magma Cube");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Ground");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if (epicChance == 9) {
							{
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CraftDefenseModItems.ENDERMAN_UNIT_ITEM.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
							{
								String _setval = ("Enderman");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Ground");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else if (epicChance == 10) {
							{
								if (entity instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CraftDefenseModItems.PILLAGER_UNIT_ITEM.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
							{
								String _setval = ("Pillager");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Aerial");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					} else {
						// Everything above 0.25 times additionalChance lands here, so with
						// additionalChance = 1 that is unitChance in (0.25, 1), about three rolls
						// in four. Example: 25 epic or rare results in a row raise legendary_pity
						// from 0 to 25, and the next roll with a legendary or mythic upgrade takes
						// the legendary branch.
						rareChance = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
						{
							// Pity grows by one for a rare result, just as for an epic one, and
							// the update happens before the rare unit is chosen.
							double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).legendary_pity + 1;
							entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.legendary_pity = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// The rarity string is written after the pity update, and each of
							// these writes triggers its own sync.
							String _setval = ("Rare");
							entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.lastRolledRarity = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// Rare sound, with 1 as the last numeric argument.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// Third copy of the rare table; it needs to match the two earlier copies
						// in names, types and items.
						if (rareChance == 1) {
							{
								String _setval = ("Zombie");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Ground");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Zombie is given as a new unit item stack of one, only to a Player.
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.ZOMBIE_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (rareChance == 2) {
							{
								String _setval = ("Skeleton");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Aerial");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.SKELETON_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (rareChance == 3) {
							{
								String _setval = ("Creeper");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Hybrid");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.CREEPER_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (rareChance == 4) {
							{
								String _setval = ("Spider");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Ground");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.SPIDER_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (rareChance == 5) {
							{
								String _setval = ("Witch");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Ground");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.WITCH_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (rareChance == 6) {
							{
								String _setval = ("Slime");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Ground");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.SLIME_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						} else if (rareChance == 7) {
							{
								String _setval = ("Wolf");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastRolledUnit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								String _setval = ("Ground");
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.lastUnitType = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Wolf, the last rare case; no case follows it, so the method ends
							// after this delivery.
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.WOLF_UNIT_ITEM.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
					}
				}
			}
		}
	}
}
