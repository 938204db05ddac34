// Stand-in for Minecraft Player: a living entity with an inventory, open menu, abilities, chat messages and permissions.
package net.minecraft.world.entity.player;

import java.util.UUID;
import java.util.function.BiConsumer;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class Player extends LivingEntity {
	/** Stand-in hook: receives every chat (false) or action bar (true) line shown to a player. */
	public static BiConsumer<String, Boolean> messageSink = (text, actionBar) -> System.out.println((actionBar ? "[actionbar] " : "[chat] ") + text);

	private final String name;
	private final Inventory inventory;
	private final Abilities abilities = new Abilities();
	public final InventoryMenu f_36095_;
	// Java cannot alias fields: f_36096_ and containerMenu are the same open menu, both set by setContainerMenu.
	public AbstractContainerMenu f_36096_;
	public AbstractContainerMenu containerMenu;

	protected Player(Level level, UUID uuid, String name) {
		super(EntityType.f_20532_, level);
		m_20084_(uuid);
		this.name = name;
		this.inventory = new Inventory(this);
		this.f_36095_ = new InventoryMenu(inventory, !level.m_5776_(), this);
		setContainerMenu(f_36095_);
	}

	private AbstractContainerMenu lastMenu;

	/** Stand-in plumbing: sets the open menu (both field names). */
	public void setContainerMenu(AbstractContainerMenu menu) {
		this.f_36096_ = menu;
		this.containerMenu = menu;
		this.lastMenu = menu;
	}

	/** Stand-in plumbing: if code assigned only one of the two menu fields, copies it to the other. */
	public void syncMenuFields() {
		if (f_36096_ != lastMenu)
			setContainerMenu(f_36096_);
		else if (containerMenu != lastMenu)
			setContainerMenu(containerMenu);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	/** Forge hands out the player's inventory (every slot) as the item-handler capability. */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		// Unlike Forge's player handler, insertion here only fills an empty slot with the whole
		// stack, never merging or capping the count, and armour slots accept any item.
		if (cap != ForgeCapabilities.ITEM_HANDLER)
			return super.getCapability(cap, side);
		IItemHandlerModifiable slots = new IItemHandlerModifiable() {
			public int getSlots() {
				return inventory.m_6643_();
			}

			public ItemStack getStackInSlot(int slot) {
				return inventory.m_8020_(slot);
			}

			public void setStackInSlot(int slot, ItemStack stack) {
				inventory.m_6836_(slot, stack);
			}

			public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
				if (!getStackInSlot(slot).m_41619_())
					return stack;
				if (!simulate)
					setStackInSlot(slot, stack);
				return ItemStack.f_41583_;
			}

			public ItemStack extractItem(int slot, int amount, boolean simulate) {
				ItemStack stack = getStackInSlot(slot);
				ItemStack taken = stack.m_41777_();
				taken.m_41764_(Math.min(amount, stack.m_41613_()));
				if (!simulate)
					stack.m_41774_(taken.m_41613_());
				return taken;
			}

			public int getSlotLimit(int slot) {
				return 64;
			}

			public boolean isItemValid(int slot, ItemStack stack) {
				return true;
			}
		};
		return LazyOptional.of(() -> slots).cast();
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public boolean m_7500_() {
		return abilities.f_35937_;
	}

	/**
	 * Always false in this stub, whatever the player's game mode.
	 */
	@Override
	public boolean m_5833_() {
		return false;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	@Override
	public String m_6302_() {
		return name;
	}

	/**
	 * Compares against one static level shared by every player, not the player's own operator
	 * level as in Minecraft.
	 */
	@Override
	public boolean m_20310_(int level) {
		return CommandSourceStack.playerPermissionLevel >= level;
	}

	public void m_5661_(Component message, boolean actionBar) {
		messageSink.accept(message.getString(), actionBar);
	}

	@Override
	public void m_213846_(Component message) {
		m_5661_(message, false);
	}

	public void m_6915_() {
		syncMenuFields();
		f_36096_.m_6877_(this);
		setContainerMenu(f_36095_);
	}

	public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
		return entity.m_6096_(this, hand);
	}

	// ---- items ----

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.m_36056_();
			case OFFHAND -> inventory.f_35976_.get(0);
			case FEET -> inventory.f_35975_.get(0);
			case LEGS -> inventory.f_35975_.get(1);
			case CHEST -> inventory.f_35975_.get(2);
			case HEAD -> inventory.f_35975_.get(3);
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
			case OFFHAND -> inventory.f_35976_.set(0, stack);
			case FEET -> inventory.f_35975_.set(0, stack);
			case LEGS -> inventory.f_35975_.set(1, stack);
			case CHEST -> inventory.f_35975_.set(2, stack);
			case HEAD -> inventory.f_35975_.set(3, stack);
		}
	}

	// ---- damage and death: a player is not removed, it comes back with full health ----

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Minecraft lets damage that bypasses invulnerability through this check, but here the
		// ability blocks every source.
		if (abilities.f_35934_)
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		// Unlike Minecraft, a death that is not cancelled only restores full health: nothing is
		// dropped and the player is never marked dead or respawned.
		m_21153_(m_21233_());
	}

	// ---- ticking ----

	@Override
	public void m_8119_() {
		super.m_8119_();
		inventory.m_36068_();
	}

	/** Stand-in plumbing: one player tick between PlayerTickEvent START and END. */
	public void playerTick() {
		syncMenuFields();
		f_19797_++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
